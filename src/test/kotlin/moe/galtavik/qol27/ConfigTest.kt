/*
 * Drives the config screen as Mod Menu opens it, then checks the flag, the saved file and the
 * screen shown afterwards.
 */
package moe.galtavik.qol27

import example.openConfig
import java.nio.file.Files
import moe.galtavik.qol27.config.Config
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ConfigTest {
  init {
    Game.launch()
  }

  @Test
  fun `the Mod Menu screen flips a flag, saves the file on close and shows the parent again`() {
    val file = FabricLoader.getInstance().configDir.resolve("qol27.properties")
    // All ten flags are expected at their true defaults, written when the launch found no file.
    assertEquals(10, Files.readAllLines(file).count { it.endsWith("=true") })
    val minecraft = Minecraft.getInstance()
    val parent = Screen(Component.literal("Mod Menu"))
    openConfig(parent).single { it.message.string == "SilkTouch.glass" }.onPress()
    assertFalse(Config.SilkTouch.glass)
    minecraft.screen!!.onClose()
    assertSame(parent, minecraft.screen)
    Config.SilkTouch.glass = true
    // Setting glass back in memory first means that a false after init can only come from the
    // file.
    Config.init()
    assertFalse(Config.SilkTouch.glass)
    // Resets the shared object for later tests.
    Config.SilkTouch.glass = true
  }
}
