// Stand-in for Minecraft: items and item stacks.
package net.minecraft.world.item

import net.minecraft.resources.Identifier

open class Item

class AxeItem : Item()

class ItemStack(val item: Item, val enchantments: List<Identifier> = listOf())
