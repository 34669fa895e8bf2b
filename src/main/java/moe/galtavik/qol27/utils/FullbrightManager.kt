package moe.galtavik.qol27.utils

import moe.galtavik.qol27.accessor.GammaAccessor
import net.minecraft.client.Minecraft

object FullbrightManager {
    /**
     * Held only in memory, so fullbright always starts off when the game launches.
     */
    private var isEnabled = false
    private var originalGamma = 1.0

    fun toggle() {
        val client = Minecraft.getInstance()
        val options = client.options
        val accessor = options as GammaAccessor

        isEnabled = !isEnabled

        if (isEnabled) {
            // Store vanilla gamma before enabling fullbright
            originalGamma = options.gamma().get()

            // Enable fullbright by setting gamma to beyond 100%
            accessor.`qol27$updateGammaRange`(true)

            // The range is widened first so that 16.0 fits the slider's range.
            options.gamma().set(16.0)
        } else {
            // Restore original gamma value, capped at 1.0
            val restoredGamma = if (originalGamma > 1.0) 1.0 else originalGamma
            // The value is brought back within 0 to 1 before the range narrows again.
            options.gamma().set(restoredGamma)

            // Restore gamma slider back to vanilla range
            accessor.`qol27$updateGammaRange`(false)
        }
    }

    fun isEnabled(): Boolean = isEnabled
}
