// Stand-in for Minecraft: a block state knows its block.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.block.Block

class BlockState(val block: Block)
