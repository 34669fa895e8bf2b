/*
 * Runs fullbright on and off twice and reads the game's gamma option after each step.
 */
package moe.galtavik.qol27

import moe.galtavik.qol27.accessor.GammaAccessor
import moe.galtavik.qol27.utils.FullbrightManager
import net.minecraft.client.Minecraft
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class FullbrightTest {
  init {
    Game.launch()
  }

  /**
   * Fetched anew each time, since changing the range puts a new option object in place.
   */
  private val gamma get() = Minecraft.getInstance().options.gamma()

  @Test
  fun `fullbright sets gamma 16, then restores the earlier gamma, at most 1, and the normal range`() {
    gamma.set(0.8)
    FullbrightManager.toggle()
    assertTrue(FullbrightManager.isEnabled())
    assertEquals(16.0, gamma.get())
    FullbrightManager.toggle()
    assertFalse(FullbrightManager.isEnabled())
    gamma.set(2.0)
    // 2.0 is refused, so set falls back to the option's initial value, which is 0.8 here rather
    // than the stub's 0.5.
    assertEquals(0.8, gamma.get())
    (Minecraft.getInstance().options as GammaAccessor).`qol27$updateGammaRange`(true)
    gamma.set(4.0)
    FullbrightManager.toggle()
    FullbrightManager.toggle()
    assertEquals(1.0, gamma.get())
  }
}
