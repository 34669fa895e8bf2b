// Stand-in for Fabric Loader: the `main` entrypoint type.
package net.fabricmc.api

fun interface ModInitializer {
  fun onInitialize()
}
