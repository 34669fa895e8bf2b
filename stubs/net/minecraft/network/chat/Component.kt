// Stand-in for Minecraft: a text component.
package net.minecraft.network.chat

class Component private constructor(val string: String) {
  companion object {
    fun literal(text: String) = Component(text)
  }
}
