/*
 * Sets up a mod that supplies ores through the mineralas entrypoint, a bare techreborn mod, base
 * ores and a leftover mod_config folder for a mod that is not installed. It then loads the mods
 * once for both tests.
 */
package net.braroren.mineralas

import java.io.File
import net.braroren.mineralas.api.MineralasApi
import net.braroren.mineralas.compat.MnCompat
import net.braroren.mineralas.compat.nativeCompat.TechRebornCompat
import net.braroren.mineralas.config.ConfigManager
import net.braroren.mineralas.config.Deposit
import net.minecraft.server.Main
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.*

class ModsTest {
    class TestOres : MineralasApi {
        override fun addOres() = mapOf("minecraft:iron_ore" to Deposit(depositRarity = 50))
    }

    companion object {
        @BeforeAll
        @JvmStatic
        fun start() {
            prepare(
                "mods/testmod/fabric.mod.json" to """{"id": "testmod", "entrypoints": {"mineralas": ["${TestOres::class.java.name}"]}}""",
                "mods/techreborn/fabric.mod.json" to """{"id": "techreborn"}""",
                "config/mineralas/ores.json" to """{"minecraft:iron_ore": {}, "minecraft:coal_ore": {}}""",
                "config/mineralas/mod_config/unloaded/ores.json" to """{"unloaded:ore": {}}"""
            )
            Main.loadMods()
        }
    }

    @Test
    fun `a mod's entrypoint gets its files, and loaded mods' ores replace base keys`() {
        // TestOres sets only depositRarity, so the 64 is Deposit's default maxY, written because
        // encodeDefaults is on.
        assertTrue("\"maxY\": 64" in File("config/mineralas/mod_config/testmod/ores.json").readText())
        // testmod's iron_ore entry replaces the base one and coal stays. TechReborn's built-in
        // ores join because its mod is loaded, and unloaded:ore is left out.
        assertEquals(mapOf("minecraft:iron_ore" to Deposit(depositRarity = 50), "minecraft:coal_ore" to Deposit()) + TechRebornCompat().addOres(), MnCompat.oresFinal)
    }

    @Test
    fun `a loaded built-in compat mod gets its defaults, read in the same start`() {
        assertTrue(MnCompat.featuresFinal.containsAll(TechRebornCompat().removeOres()))
        // The folder of the mod that is not installed is kept.
        assertEquals(listOf("techreborn", "testmod", "unloaded"), ConfigManager.modConfigDir.list()!!.sorted())
    }
}
