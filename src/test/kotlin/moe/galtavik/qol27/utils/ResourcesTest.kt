/*
 * Checks that Resources builds identifiers in the mod's qol27 namespace and the game's minecraft
 * namespace, printed as namespace:path.
 */
package moe.galtavik.qol27.utils

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ResourcesTest {
  @Test
  fun `identifiers in the mod's and the game's namespaces`() {
    assertEquals("qol27:fullbright", Resources.qol27("fullbright").toString())
    assertEquals("minecraft:glass", Resources.minecraft("glass").toString())
  }
}
