// Stand-in for Minecraft: a screen that holds its widgets; closing it shows no screen.
package net.minecraft.client.gui.screens

import net.minecraft.client.Minecraft
import net.minecraft.network.chat.Component

open class Screen(title: Component) {
  var width = 0
  private val children = mutableListOf<Any>()
  fun children(): List<Any> = children

  fun init(minecraft: Minecraft, width: Int, height: Int) {
    this.width = width
    children.clear()
    init()
  }

  protected open fun init() {}
  protected fun <T : Any> addRenderableWidget(widget: T) = widget.also { children += it }
  open fun onClose() = Minecraft.getInstance().setScreen(null)
}
