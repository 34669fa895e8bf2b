package moe.galtavik.qol27.client

import moe.galtavik.qol27.config.Config
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.minecraft.world.InteractionResult
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockState

object RespawnAnchors {

  fun initialize() {
    // Unlike the other use handlers, this one does not check the held item or the client side, so
    // any right-click on an anchor is cancelled.
    UseBlockCallback.EVENT.register { player, world, hand, hitResult ->
      val blockState: BlockState = world.getBlockState(hitResult.blockPos)
      val block: Block = blockState.block
      var action = InteractionResult.PASS

      // If the player is in creative, do nothing
      if (player.isCreative) {
        return@register InteractionResult.PASS
      }

      // Allow action if sneaking and sneak overrides action
      if (Config.RespawnAnchors.sneakOverrides && player.isShiftKeyDown) {
        return@register InteractionResult.PASS
      }

      // Cancel action if block is respawn anchor
      if (block == Blocks.RESPAWN_ANCHOR && Config.RespawnAnchors.enabled) {
        action = InteractionResult.FAIL
      }

      // Continue with regular action
      return@register action
    }
  }
}
