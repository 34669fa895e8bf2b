package moe.galtavik.qol27.client

import moe.galtavik.qol27.config.Config
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.minecraft.world.InteractionResult
import net.minecraft.world.item.AxeItem
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks

object WoodStrippingDetection {

  fun initialize() {
    UseBlockCallback.EVENT.register { player, world, hand, hitResult ->
      // Check if wood stripping prevention is enabled
      if (!Config.WoodStripping.enabled) return@register InteractionResult.PASS

      // Only run client-side
      if (!world.isClientSide) return@register InteractionResult.PASS

      val heldItem = player.getItemInHand(hand)

      // Check if player is holding an axe
      if (heldItem.item !is AxeItem) return@register InteractionResult.PASS

      val pos = hitResult.blockPos
      val state = world.getBlockState(pos)

      // Check sneak override setting
      if (Config.WoodStripping.sneakOverrides && player.isShiftKeyDown) {
        return@register InteractionResult.PASS
      }

      // If clicking on a strippable wood block, prevent stripping
      if (isStrippableWood(state.block)) {
        // FAIL here also stops any other axe use on these blocks.
        return@register InteractionResult.FAIL // Prevent stripping
      }

      InteractionResult.PASS
    }
  }

  /**
   * The set is rebuilt on every call. Stripped logs, bamboo blocks and nether hyphae are not
   * listed, so axe use on them is never blocked here.
   */
  private fun isStrippableWood(block: Block): Boolean {
    // List of blocks that can be stripped with an axe
    return block in
            setOf<Block>(
                    // Regular logs
                    Blocks.OAK_LOG,
                    Blocks.SPRUCE_LOG,
                    Blocks.BIRCH_LOG,
                    Blocks.JUNGLE_LOG,
                    Blocks.ACACIA_LOG,
                    Blocks.DARK_OAK_LOG,
                    Blocks.MANGROVE_LOG,
                    Blocks.CHERRY_LOG,

                    // Wood blocks
                    Blocks.OAK_WOOD,
                    Blocks.SPRUCE_WOOD,
                    Blocks.BIRCH_WOOD,
                    Blocks.JUNGLE_WOOD,
                    Blocks.ACACIA_WOOD,
                    Blocks.DARK_OAK_WOOD,
                    Blocks.MANGROVE_WOOD,
                    Blocks.CHERRY_WOOD,

                    // Nether wood (strippable)
                    Blocks.CRIMSON_STEM,
                    Blocks.WARPED_STEM
            )
  }
}
