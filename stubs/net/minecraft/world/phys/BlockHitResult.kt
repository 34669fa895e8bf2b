// Stand-in for Minecraft (not the real game): the block that a click hit.
package net.minecraft.world.phys

import net.minecraft.core.BlockPos

class BlockHitResult(val blockPos: BlockPos)
