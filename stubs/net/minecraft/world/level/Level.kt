// Stand-in for Minecraft: a level holds block states by position; unset ones are air.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockState

class Level(val isClientSide: Boolean) {
  private val states = HashMap<BlockPos, BlockState>()
  fun getBlockState(pos: BlockPos) = states[pos] ?: Blocks.AIR.defaultBlockState()
  fun setBlockAndUpdate(pos: BlockPos, state: BlockState) { states[pos] = state }
}
