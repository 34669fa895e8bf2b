/*
 * Builds Identifier values for resource paths, under either the "qol27" namespace or Minecraft's
 * default namespace.
 */
package moe.galtavik.qol27.utils

import net.minecraft.resources.Identifier

object Resources {
    fun qol27(path: String): Identifier {
        return Identifier.fromNamespaceAndPath("qol27", path)
    }

    fun minecraft(path: String): Identifier {
        return Identifier.withDefaultNamespace(path)
    }
}
