// Stand-in for Minecraft: the client and its options; set() refuses, as the game does, a value out of range.
package net.minecraft.client

import java.util.Optional
import java.util.function.Consumer
import java.util.function.DoubleFunction
import java.util.function.ToDoubleFunction
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component

class Minecraft private constructor() {
  val options = Options()
  @JvmField var screen: Screen? = null

  fun setScreen(screen: Screen?) {
    // Null stays null; the game shows its title screen when null is set with no world loaded.
    this.screen = screen
    screen?.init(this, 854, 480)
  }

  companion object {
    private val instance = Minecraft()
    fun getInstance() = instance
  }
}

class Options {
  private val gamma = OptionInstance("options.gamma", OptionInstance.noTooltip(), { caption, _ -> caption },
    OptionInstance.UnitDouble.INSTANCE, 0.5, {})
  fun gamma() = gamma
}

class OptionInstance<T>(
  caption: String,
  tooltip: TooltipSupplier<T>,
  toString: CaptionBasedToString<T>,
  private val values: ValueSet<T>,
  private val initialValue: T,
  private val onValueUpdate: Consumer<T>,
) {
  private var value = initialValue
  fun get() = value
  fun set(value: T) {
    // Runs the callback on every set; the game skips it when the value is unchanged.
    this.value = values.validateValue(value).orElse(initialValue)
    onValueUpdate.accept(this.value)
  }

  fun interface TooltipSupplier<T> { fun apply(value: T): Component? }
  fun interface CaptionBasedToString<T> { fun toString(caption: Component, value: T): Component }
  fun interface ValueSet<T> { fun validateValue(value: T): Optional<T> }

  enum class UnitDouble : ValueSet<Double> {
    INSTANCE;
    override fun validateValue(value: Double): Optional<Double> = Optional.of(value).filter { it in 0.0..1.0 }
    fun <R> xmap(to: DoubleFunction<out R>, from: ToDoubleFunction<in R>) =
      ValueSet<R> { validateValue(from.applyAsDouble(it)).map { d -> to.apply(d) } }
  }

  companion object {
    @JvmStatic fun <T> noTooltip() = TooltipSupplier<T> { null }
  }
}
