// Stand-in for Fabric Loader's launch: boots the real Mixin library with the configs in
// fabric.mod.json, installs its transformer through byte-buddy-agent, runs the `main` entrypoints; once.
package net.fabricmc.loader.impl.launch

import java.lang.instrument.ClassFileTransformer
import java.security.ProtectionDomain
import net.bytebuddy.agent.ByteBuddyAgent
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

object Knot {
  init {
    MixinBootstrap.init()
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT)
    FabricLoader.getInstance().metadata.getAsJsonArray("mixins").forEach { Mixins.addConfiguration(it.asString) }
    MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase::class.java)
      .apply { isAccessible = true }.invoke(null, MixinEnvironment.Phase.DEFAULT)
    val transformer = (MixinService.getService() as MixinServiceStub).transformer()
    val busy = ThreadLocal.withInitial { false }
    // Transforms classes through a JVM agent as they load, so classes loaded before this point
    // stay as they are; Fabric Loader instead applies Mixin inside its own Knot class loader.
    ByteBuddyAgent.install().addTransformer(object : ClassFileTransformer {
      override fun transform(loader: ClassLoader?, name: String?, type: Class<*>?, domain: ProtectionDomain?, bytes: ByteArray) =
        if (loader == null || name == null || busy.get()) null
        else try {
          busy.set(true)
          name.replace('/', '.').let { transformer.transformClassBytes(it, it, bytes) }
        } finally {
          busy.set(false)
        }
    })
    FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
  }

  // Only forces the one-time init block; Fabric Loader's Knot.launch takes the game's arguments
  // and starts the game.
  fun launch() {}
}

class MixinServiceStub : MixinServiceAbstract(), IGlobalPropertyService, IClassProvider, IClassBytecodeProvider {
  private val loader = javaClass.classLoader

  fun transformer() = getInternal(IMixinTransformerFactory::class.java).createTransformer()
  override fun getName() = "Knot stand-in"
  override fun isValid() = true
  override fun getClassProvider() = this
  override fun getBytecodeProvider() = this
  override fun getTransformerProvider(): ITransformerProvider? = null
  override fun getClassTracker(): IClassTracker? = null
  override fun getAuditTrail(): IMixinAuditTrail? = null
  override fun getPlatformAgents() = listOf<String>()
  override fun getPrimaryContainer() = ContainerHandleVirtual(getName())
  override fun getResourceAsStream(name: String) = loader.getResourceAsStream(name)

  override fun getClassPath() = arrayOf<java.net.URL>()
  override fun findClass(name: String) = findClass(name, true)
  override fun findClass(name: String, initialize: Boolean): Class<*> = Class.forName(name, initialize, loader)
  override fun findAgentClass(name: String, initialize: Boolean) = findClass(name, initialize)

  override fun getClassNode(name: String) = getClassNode(name, true, 0)
  override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
  override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) = ClassNode().also {
    val stream = getResourceAsStream(name.replace('.', '/') + ".class") ?: throw ClassNotFoundException(name)
    ClassReader(stream.use { s -> s.readBytes() }).accept(it, readerFlags)
  }

  data class Key(val name: String) : IPropertyKey
  override fun resolveKey(name: String) = Key(name)
  override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
  override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
  override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = (properties[key] ?: defaultValue) as T
  override fun getPropertyString(key: IPropertyKey, defaultValue: String?) = properties[key]?.toString() ?: defaultValue

  companion object {
    private val properties = HashMap<IPropertyKey, Any?>()
  }
}
