// Stand-in for Fabric Loader's API (not the real loader): the `main` entrypoint type.
package net.fabricmc.api

fun interface ModInitializer {
    fun onInitialize()
}
