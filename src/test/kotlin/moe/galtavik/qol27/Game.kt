package moe.galtavik.qol27

import java.nio.file.*
import kotlin.reflect.KMutableProperty0
import net.fabricmc.loader.impl.launch.Knot

/** Launches the mod once, with no config file yet. */
object Game {
  init {
    Files.deleteIfExists(Path.of("config", "qol27.properties"))
    Knot.launch()
  }

  /**
   * Empty: the first call runs the init block, once per JVM.
   */
  fun launch() {}

  /** What [action] answers with [flag] off. */
  fun off(flag: KMutableProperty0<Boolean>, action: () -> Any): Any {
    flag.set(false)
    // The flag goes back to true even if action throws.
    try { return action() } finally { flag.set(true) }
  }
}
