// Stand-in for Minecraft: block positions and directions.
package net.minecraft.core

data class BlockPos(val x: Int, val y: Int, val z: Int)

enum class Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
