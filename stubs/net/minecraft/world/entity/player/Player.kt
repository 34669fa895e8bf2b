// Stand-in for Minecraft: the player's held item, game mode and sneaking.
package net.minecraft.world.entity.player

import net.minecraft.world.InteractionHand
import net.minecraft.world.item.ItemStack

class Player(val mainHandItem: ItemStack, val isCreative: Boolean = false, val isShiftKeyDown: Boolean = false) {
  fun getItemInHand(hand: InteractionHand) = mainHandItem
}
