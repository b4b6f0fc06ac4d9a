/*
 * Hooks into Mod Menu, handing back the ModMenuApi interface's default config screen factory
 * unchanged.
 */
package net.braroren.mineralas.config.modmenu

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi

class ScreenConfig : ModMenuApi {

    override fun getModConfigScreenFactory(): ConfigScreenFactory<*> {
        return super.getModConfigScreenFactory()
    }
}
