/*
 * Gives Mod Menu a factory that opens the config screen from Config, passing along the parent
 * screen it came from.
 */
package moe.galtavik.qol27.config

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi
import net.minecraft.client.gui.screens.Screen

class ModMenuIntegration : ModMenuApi {
    override fun getModConfigScreenFactory(): ConfigScreenFactory<Screen> {
        return ConfigScreenFactory { parent ->
            Config.getScreen(parent)
        }
    }
}
