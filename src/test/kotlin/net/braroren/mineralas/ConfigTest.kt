/*
 * Checks on a freshly emptied folder that the base config files appear with empty contents, and
 * that a hand-edited ores.json reaches MnCompat.oresFinal when the mods load.
 */
package net.braroren.mineralas

import java.io.File
import net.braroren.mineralas.compat.MnCompat
import net.braroren.mineralas.config.ConfigManager
import net.braroren.mineralas.config.Deposit
import net.minecraft.server.Main
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.*

class ConfigTest {
    @Test
    fun `base files are written when absent and a user's edit is read as the mod starts`() {
        prepare()
        assertEquals(mapOf<String, Deposit>(), ConfigManager.readOres())
        assertEquals(listOf<String>(), ConfigManager.readRemoveFeatures())
        assertEquals("[]", File("config/mineralas/remove_features.json").readText())
        File("config/mineralas/ores.json").writeText("""{"minecraft:iron_ore": {"depositSize": 8}}""")

        Main.loadMods()
        // Fields left out of the edited JSON take Deposit's defaults, so only depositSize differs.
        assertEquals(mapOf("minecraft:iron_ore" to Deposit(depositSize = 8)), MnCompat.oresFinal)
    }
}
