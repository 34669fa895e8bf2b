// Stand-in for Minecraft: a button that cycles through its values when pressed.
package net.minecraft.client.gui.components

import net.minecraft.network.chat.Component

class CycleButton<T>(private val values: List<T>, var value: T, val message: Component, private val onValueChange: OnValueChange<T>) {
  fun onPress() {
    value = values[(values.indexOf(value) + 1) % values.size]
    onValueChange.onValueChange(this, value)
  }

  fun interface OnValueChange<T> { fun onValueChange(button: CycleButton<T>, value: T) }

  class Builder<T>(private val values: List<T>, private val initialValue: T) {
    /**
     * The message is the bare caption; the game's button shows both caption and value, as in
     * "Name: ON".
     */
    fun create(x: Int, y: Int, width: Int, height: Int, message: Component, onValueChange: OnValueChange<T>) =
      CycleButton(values, initialValue, message, onValueChange)
  }

  companion object {
    fun onOffBuilder(initialValue: Boolean) = Builder(listOf(true, false), initialValue)
  }
}
