// Example, not part of the mod: the host's part, as the game and Mod Menu play it (the tests use it too).
// main() launches the loader stand-in, plays one session and prints each action with its result.
package example

import com.terraformersmc.modmenu.api.ModMenuApi
import java.nio.file.Files
import moe.galtavik.qol27.utils.FullbrightManager
import net.fabricmc.fabric.api.event.player.*
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.impl.launch.Knot
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.components.CycleButton
import net.minecraft.client.gui.screens.Screen
import net.minecraft.core.*
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.*
import net.minecraft.world.phys.BlockHitResult

private val pos = BlockPos(0, 64, 0)

fun use(block: Block, item: Item, creative: Boolean = false, sneaking: Boolean = false, client: Boolean = true) =
  UseBlockCallback.EVENT.invoker().interact(Player(ItemStack(item), creative, sneaking), at(block, client), MAIN_HAND, BlockHitResult(pos))

fun attack(block: Block, stack: ItemStack, creative: Boolean = false, sneaking: Boolean = false) =
  AttackBlockCallback.EVENT.invoker().interact(Player(stack, creative, sneaking), at(block), MAIN_HAND, pos, Direction.UP)

/** Opens the mod's config screen from Mod Menu's [parent] screen and returns its toggles. */
fun openConfig(parent: Screen): List<CycleButton<*>> {
  val mod = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi::class.java).single()
  Minecraft.getInstance().setScreen(mod.getModConfigScreenFactory().create(parent))
  return Minecraft.getInstance().screen!!.children().filterIsInstance<CycleButton<*>>()
}

private fun at(block: Block, client: Boolean = true) = Level(client).apply { setBlockAndUpdate(pos, block.defaultBlockState()) }

fun main() {
  Knot.launch()
  val carpet = Blocks.CARPET.white().asItem()
  val silkTouch = ItemStack(Item(), listOf(Identifier.withDefaultNamespace("silk_touch")))
  println("carpet on a carpet: ${use(Blocks.CARPET.red(), carpet)}, on stone: ${use(Blocks.STONE, carpet)}")
  println("respawn anchor: ${use(Blocks.RESPAWN_ANCHOR, Item())}, sneaking: ${use(Blocks.RESPAWN_ANCHOR, Item(), sneaking = true)}")
  println("axe on a log: ${use(Blocks.OAK_LOG, AxeItem())}, on stone: ${use(Blocks.STONE, AxeItem())}")
  println("break glass: ${attack(Blocks.GLASS, ItemStack(Item()))}, with Silk Touch: ${attack(Blocks.GLASS, silkTouch)}")

  val modMenu = Screen(Component.literal("Mod Menu"))
  repeat(2) {
    val toggle = openConfig(modMenu).first { it.message.string == "Carpets.enabled" }
    toggle.onPress()
    Minecraft.getInstance().screen!!.onClose()
    val file = Files.readString(FabricLoader.getInstance().configDir.resolve("qol27.properties"))
    println("Mod Menu: Carpets.enabled ${toggle.value}, saved: ${"Carpets.enabled=${toggle.value}" in file}, back on Mod Menu: ${Minecraft.getInstance().screen === modMenu}")
    println("carpet on a carpet: ${use(Blocks.CARPET.red(), carpet)}")
  }
  repeat(2) {
    FullbrightManager.toggle()
    println("fullbright ${FullbrightManager.isEnabled()}, gamma ${Minecraft.getInstance().options.gamma().get()}")
  }
}
