/*
 * Stops the player from hitting certain blocks without the right tool. An AttackBlockCallback
 * handler looks up the struck block and the main-hand item and lets creative players through. It
 * also lets sneaking players through when the sneak override is on. After that it returns FAIL for
 * an ender chest or glass struck without Silk Touch, or for budding amethyst whatever the tool,
 * each only when its Config.SilkTouch flag is on. Silk Touch is found by searching the item's
 * enchantments, turned into text, for silk_touch. isGlassBlock supplies the glass test.
 */
package moe.galtavik.qol27.client

import moe.galtavik.qol27.config.Config
import net.fabricmc.fabric.api.event.player.AttackBlockCallback
import net.minecraft.world.InteractionResult
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks

object NoSilkDetection {

  fun initialize() {
    AttackBlockCallback.EVENT.register { player, world, hand, pos, direction ->
      val blockState = world.getBlockState(pos)
      val block = blockState.block
      // Only the main hand is checked, whichever hand the callback reports.
      val heldItem = player.mainHandItem
      // The enchantments are searched as plain text, so any entry whose text contains silk_touch
      // counts as Silk Touch.
      val enchantments: String = heldItem.enchantments.toString()
      // Stays PASS unless a branch below sets FAIL.
      var action = InteractionResult.PASS // Default to pass

      // If the player is in creative, do nothing
      if (player.isCreative) {
        return@register InteractionResult.PASS
      }

      // If sneak overrides action and player is sneaking, pass
      if (Config.SilkTouch.sneakOverrides && player.isShiftKeyDown) {
        return@register InteractionResult.PASS
      }

      // Fail block break if Ender Chest mined without Silk Touch
      if (block == Blocks.ENDER_CHEST && Config.SilkTouch.enderchest) {
        if (enchantments.contains("silk_touch")) {
          action = InteractionResult.PASS
        } else {
          action = InteractionResult.FAIL
        }

        // Fail block break if glass mined without Silk Touch
      } else if (isGlassBlock(block) && Config.SilkTouch.glass) {
        if (enchantments.contains("silk_touch")) {
          action = InteractionResult.PASS
        } else {
          action = InteractionResult.FAIL
        }
        // Always fail block break on budding amethyst
      } else if (block == Blocks.BUDDING_AMETHYST && Config.SilkTouch.amethyst) {
        // The enchantment text is not consulted here, so a Silk Touch tool is refused as well.
        action = InteractionResult.FAIL
      }

      // Any other block, or a listed block whose flag is off, ends here with PASS.
      return@register action
    }
  }

  /**
   * True for plain glass, tinted glass and the sixteen stained glass blocks, and for the plain
   * glass pane and the sixteen stained panes. Each is compared by equality, one at a time.
   */
  private fun isGlassBlock(block: Block): Boolean {
    return (block == Blocks.GLASS ||
            block == Blocks.TINTED_GLASS ||
            block == Blocks.STAINED_GLASS.white() ||
            block == Blocks.STAINED_GLASS.lightGray() ||
            block == Blocks.STAINED_GLASS.gray() ||
            block == Blocks.STAINED_GLASS.black() ||
            block == Blocks.STAINED_GLASS.brown() ||
            block == Blocks.STAINED_GLASS.red() ||
            block == Blocks.STAINED_GLASS.orange() ||
            block == Blocks.STAINED_GLASS.yellow() ||
            block == Blocks.STAINED_GLASS.lime() ||
            block == Blocks.STAINED_GLASS.green() ||
            block == Blocks.STAINED_GLASS.cyan() ||
            block == Blocks.STAINED_GLASS.lightBlue() ||
            block == Blocks.STAINED_GLASS.blue() ||
            block == Blocks.STAINED_GLASS.purple() ||
            block == Blocks.STAINED_GLASS.magenta() ||
            block == Blocks.STAINED_GLASS.pink() ||
            block == Blocks.GLASS_PANE ||
            block == Blocks.STAINED_GLASS_PANE.white() ||
            block == Blocks.STAINED_GLASS_PANE.lightGray() ||
            block == Blocks.STAINED_GLASS_PANE.gray() ||
            block == Blocks.STAINED_GLASS_PANE.black() ||
            block == Blocks.STAINED_GLASS_PANE.brown() ||
            block == Blocks.STAINED_GLASS_PANE.red() ||
            block == Blocks.STAINED_GLASS_PANE.orange() ||
            block == Blocks.STAINED_GLASS_PANE.yellow() ||
            block == Blocks.STAINED_GLASS_PANE.lime() ||
            block == Blocks.STAINED_GLASS_PANE.green() ||
            block == Blocks.STAINED_GLASS_PANE.cyan() ||
            block == Blocks.STAINED_GLASS_PANE.lightBlue() ||
            block == Blocks.STAINED_GLASS_PANE.blue() ||
            block == Blocks.STAINED_GLASS_PANE.purple() ||
            block == Blocks.STAINED_GLASS_PANE.magenta() ||
            block == Blocks.STAINED_GLASS_PANE.pink())
  }
}
