// Stand-in for Minecraft: the blocks that the guards name, one item per block.
package net.minecraft.world.level.block

import net.minecraft.world.item.Item
import net.minecraft.world.level.block.state.BlockState

open class Block {
  /**
   * Each block gets its own new Item; in Minecraft, asItem gives the registered item, or air for a
   * block that has none.
   */
  private val item = Item()
  private val defaultState = BlockState(this)
  fun asItem() = item
  fun defaultBlockState() = defaultState
}

class CarpetBlock : Block()

class ColorCollection<T>(create: () -> T) {
  private val colors = List(16) { create() }
  fun white() = colors[0]
  fun orange() = colors[1]
  fun magenta() = colors[2]
  fun lightBlue() = colors[3]
  fun yellow() = colors[4]
  fun lime() = colors[5]
  fun pink() = colors[6]
  fun gray() = colors[7]
  fun lightGray() = colors[8]
  fun cyan() = colors[9]
  fun purple() = colors[10]
  fun blue() = colors[11]
  fun brown() = colors[12]
  fun green() = colors[13]
  fun red() = colors[14]
  fun black() = colors[15]
}

object Blocks {
  val AIR = Block()
  val STONE = Block()
  val GLASS = Block()
  val TINTED_GLASS = Block()
  val GLASS_PANE = Block()
  val STAINED_GLASS = ColorCollection(::Block)
  val STAINED_GLASS_PANE = ColorCollection(::Block)
  val CARPET = ColorCollection(::CarpetBlock)
  val ENDER_CHEST = Block()
  val BUDDING_AMETHYST = Block()
  val RESPAWN_ANCHOR = Block()
  val OAK_LOG = Block()
  val SPRUCE_LOG = Block()
  val BIRCH_LOG = Block()
  val JUNGLE_LOG = Block()
  val ACACIA_LOG = Block()
  val DARK_OAK_LOG = Block()
  val MANGROVE_LOG = Block()
  val CHERRY_LOG = Block()
  val OAK_WOOD = Block()
  val SPRUCE_WOOD = Block()
  val BIRCH_WOOD = Block()
  val JUNGLE_WOOD = Block()
  val ACACIA_WOOD = Block()
  val DARK_OAK_WOOD = Block()
  val MANGROVE_WOOD = Block()
  val CHERRY_WOOD = Block()
  val CRIMSON_STEM = Block()
  val WARPED_STEM = Block()
}
