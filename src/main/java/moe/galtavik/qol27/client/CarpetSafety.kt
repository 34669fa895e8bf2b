/*
 * Stops the player from placing a carpet onto a block that is already a carpet. The sixteen dyed
 * carpet items are gathered once into a set. The UseBlockCallback handler then checks, in order,
 * the enabled flag, that it is running on the client, that a carpet is held, the sneak override,
 * and the clicked block. It returns FAIL only when a carpet is used on a CarpetBlock and PASS in
 * every other case.
 */
package moe.galtavik.qol27.client

import java.util.stream.Collectors
import java.util.stream.Stream
import moe.galtavik.qol27.config.Config
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.minecraft.world.InteractionResult
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.CarpetBlock

object CarpetSafety {

  /**
   * Built once when the object is first used. A carpet item that is not among these sixteen is not
   * treated as a carpet by the handler.
   */
  private val CARPET_ITEMS: Set<Item> =
          Stream.of(
                  Blocks.CARPET.white(),
                  Blocks.CARPET.lightGray(),
                  Blocks.CARPET.gray(),
                  Blocks.CARPET.black(),
                  Blocks.CARPET.brown(),
                  Blocks.CARPET.orange(),
                  Blocks.CARPET.magenta(),
                  Blocks.CARPET.lightBlue(),
                  Blocks.CARPET.yellow(),
                  Blocks.CARPET.lime(),
                  Blocks.CARPET.pink(),
                  Blocks.CARPET.cyan(),
                  Blocks.CARPET.purple(),
                  Blocks.CARPET.blue(),
                  Blocks.CARPET.green(),
                  Blocks.CARPET.red()
          )
          .map { it.asItem() }
          .collect(Collectors.toSet())

  fun initialize() {
    // PASS lets the use go on to other listeners and the normal handling, while FAIL cancels the
    // placement.
    UseBlockCallback.EVENT.register { player, world, hand, hitResult ->
      if (!Config.Carpets.enabled) return@register InteractionResult.PASS

      // Only run client-side
      if (!world.isClientSide) return@register InteractionResult.PASS

      // The item is taken from the hand the event reports, so a carpet held in the off hand is
      // checked too.
      val heldItem = player.getItemInHand(hand)

      // Check if player is holding a carpet
      if (heldItem.item !in CARPET_ITEMS) return@register InteractionResult.PASS

      val pos = hitResult.blockPos
      val state = world.getBlockState(pos)

      // Check sneak override setting
      if (Config.Carpets.sneakOverrides && player.isShiftKeyDown) {
        // With the override on, sneaking lets a carpet go onto a carpet, since the block check
        // below is never reached.
        return@register InteractionResult.PASS
      }

      // If clicking on an existing carpet, prevent placement
      if (state.block is CarpetBlock) {
        // Example: holding a red carpet, not sneaking, and clicking a white carpet gives FAIL.
        // Clicking stone instead falls through to PASS.
        return@register InteractionResult.FAIL
      }

      InteractionResult.PASS
    }
  }
}
