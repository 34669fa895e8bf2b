/*
 * Keeps the mod's on/off switches as mutable properties in four groups, stores them in a
 * properties file in the loader's config folder and builds the screen that edits them. init, save
 * and the screen all walk the same flags table, so key names and button order agree. The screen
 * changes a flag at once but writes the file only when it closes.
 */
package moe.galtavik.qol27.config

import java.nio.file.Files
import java.util.Properties
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.components.CycleButton
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component

object Config {
  object Carpets {
    var enabled = true
    var sneakOverrides = true
  }

  object SilkTouch {
    var sneakOverrides = true
    var enderchest = true
    var glass = true
    var amethyst = true
  }

  object RespawnAnchors {
    var enabled = true
    var sneakOverrides = true
  }

  object WoodStripping {
    var enabled = true
    var sneakOverrides = true
  }

  /**
   * Keys join the group name and the property name, as in SilkTouch.glass; the ten entries keep
   * the map's order, which is also the screen's row order.
   */
  private val flags =
      mapOf(
          "Carpets" to listOf(Carpets::enabled, Carpets::sneakOverrides),
          "SilkTouch" to listOf(SilkTouch::sneakOverrides, SilkTouch::enderchest, SilkTouch::glass, SilkTouch::amethyst),
          "RespawnAnchors" to listOf(RespawnAnchors::enabled, RespawnAnchors::sneakOverrides),
          "WoodStripping" to listOf(WoodStripping::enabled, WoodStripping::sneakOverrides))
          .flatMap { (group, groupFlags) -> groupFlags.map { "$group.${it.name}" to it } }

  private val file get() = FabricLoader.getInstance().configDir.resolve("qol27.properties")

  /** Loads the flags from the file; a missing file is written with the defaults. */
  fun init() {
    if (!Files.exists(file)) return save()
    val properties = Properties()
    Files.newBufferedReader(file).use { properties.load(it) }
    // A key absent from the file leaves its flag as it is; toBoolean is true only for "true" in
    // any letter case, so any other text turns the flag off.
    for ((key, flag) in flags) properties.getProperty(key)?.let { flag.set(it.toBoolean()) }
  }

  private fun save() {
    val properties = Properties()
    for ((key, flag) in flags) properties.setProperty(key, flag.get().toString())
    Files.newBufferedWriter(file).use { properties.store(it, "QoL27") }
  }

  /** One on/off toggle per flag; closing the screen saves the file and shows [parent] again. */
  fun getScreen(parent: Screen): Screen =
      object : Screen(Component.literal("QoL27")) {
        override fun init() {
          flags.forEachIndexed { i, (key, flag) ->
            val builder = CycleButton.onOffBuilder(flag.get())
            // Row i sits at y = 30 + 24i, so the tenth flag (i = 9) is at 246.
            addRenderableWidget(builder.create(width / 2 - 100, 30 + i * 24, 200, 20, Component.literal(key)) { _, value -> flag.set(value) })
          }
        }

        override fun onClose() {
          save()
          Minecraft.getInstance().setScreen(parent)
        }
      }
}
