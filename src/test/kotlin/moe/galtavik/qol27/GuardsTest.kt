/*
 * Fires the use and attack callbacks with stub players, items and levels, and checks which cases
 * the mod's guards refuse with FAIL. Most tests assert the refused case, then a list of PASS cases
 * that each change one thing: the block, the item, the level side, sneaking, creative mode, or a
 * flag that Game.off switches off for one call.
 */
package moe.galtavik.qol27

import example.attack
import example.use
import moe.galtavik.qol27.Game.off
import moe.galtavik.qol27.config.Config
import net.minecraft.resources.Identifier
import net.minecraft.world.InteractionResult.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.Blocks
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GuardsTest {
  init {
    Game.launch()
  }

  /**
   * A white carpet item placed on a red carpet, so any color counts as carpet.
   */
  private val carpet = Blocks.CARPET.white().asItem()
  private val hand = ItemStack(Item())
  /**
   * Silk Touch is only an identifier in the stack's enchantment list.
   */
  private val silk = ItemStack(Item(), listOf(Identifier.withDefaultNamespace("silk_touch")))

  @Test
  fun `carpet guard refuses only carpet on carpet`() {
    val red = Blocks.CARPET.red()
    assertEquals(FAIL, use(red, carpet))
    // client = false builds a server-side level; these cases are expected to pass.
    val results = listOf(use(Blocks.STONE, carpet), use(red, Item()), use(red, carpet, client = false), use(red, carpet, sneaking = true))
    assertEquals(List(5) { PASS }, results + off(Config.Carpets::enabled) { use(red, carpet) })
  }

  @Test
  fun `ender chest and glass are refused without Silk Touch`() {
    val blocks = listOf(Blocks.ENDER_CHEST, Blocks.TINTED_GLASS, Blocks.STAINED_GLASS.black(), Blocks.STAINED_GLASS_PANE.pink())
    // Four FAIL results with an empty hand, then four PASS results with Silk Touch, in block
    // order.
    assertEquals(blocks.map { FAIL } + blocks.map { PASS }, blocks.map { attack(it, hand) } + blocks.map { attack(it, silk) })
  }

  @Test
  fun `budding amethyst is always refused, unless creative, sneaking or flag off`() {
    // Budding amethyst is expected to fail even with Silk Touch.
    assertEquals(FAIL, attack(Blocks.BUDDING_AMETHYST, silk))
    val results = listOf(attack(Blocks.GLASS, hand, creative = true), attack(Blocks.GLASS, hand, sneaking = true),
            off(Config.SilkTouch::enderchest) { attack(Blocks.ENDER_CHEST, hand) }, off(Config.SilkTouch::glass) { attack(Blocks.GLASS_PANE, hand) },
            off(Config.SilkTouch::amethyst) { attack(Blocks.BUDDING_AMETHYST, hand) })
    assertEquals(List(5) { PASS }, results)
  }

  @Test
  fun `respawn anchor is refused, unless creative, sneaking or flag off`() {
    val anchor = Blocks.RESPAWN_ANCHOR
    assertEquals(FAIL, use(anchor, Item()))
    val results = listOf(use(anchor, Item(), creative = true), use(anchor, Item(), sneaking = true),
            off(Config.RespawnAnchors::enabled) { use(anchor, Item()) })
    assertEquals(List(3) { PASS }, results)
  }

  @Test
  fun `stripping guard refuses only an axe on log, wood or stem`() {
    val log = Blocks.OAK_LOG
    assertEquals(List(3) { FAIL }, listOf(log, Blocks.CHERRY_WOOD, Blocks.WARPED_STEM).map { use(it, AxeItem()) })
    val results = listOf(use(Blocks.STONE, AxeItem()), use(log, Item()), use(log, AxeItem(), client = false),
            use(log, AxeItem(), sneaking = true), off(Config.WoodStripping::enabled) { use(log, AxeItem()) })
    assertEquals(List(5) { PASS }, results)
  }
}
