/*
 * Runs once when Fabric loads the mod. It logs a start message, calls Config.init, and then
 * registers the four handler objects, which do all further work through event callbacks.
 */
package moe.galtavik.qol27

import moe.galtavik.qol27.client.CarpetSafety
import moe.galtavik.qol27.client.NoSilkDetection
import moe.galtavik.qol27.client.RespawnAnchors
import moe.galtavik.qol27.client.WoodStrippingDetection
import moe.galtavik.qol27.config.Config
import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class QoL27 : ModInitializer {
  override fun onInitialize() {
    LOGGER.info("[Qol27] Initializing Client...")

    // Config is set up before any handler is registered, and the handlers read its flags each time
    // an event fires.
    Config.init()
    CarpetSafety.initialize()
    NoSilkDetection.initialize()
    RespawnAnchors.initialize()
    WoodStrippingDetection.initialize()
  }

  companion object {
    val LOGGER: Logger = LoggerFactory.getLogger(toString())
  }
}
