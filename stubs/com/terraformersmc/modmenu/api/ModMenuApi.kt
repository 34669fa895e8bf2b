// Stand-in for Mod Menu: the `modmenu` entrypoint type and its screen factory.
package com.terraformersmc.modmenu.api

import net.minecraft.client.gui.screens.Screen

fun interface ConfigScreenFactory<S : Screen> {
  fun create(parent: Screen): S
}

interface ModMenuApi {
  /**
   * Abstract here, unlike Mod Menu, whose default gives a null screen.
   */
  fun getModConfigScreenFactory(): ConfigScreenFactory<*>
}
