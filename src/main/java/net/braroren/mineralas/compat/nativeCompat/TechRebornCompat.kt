package net.braroren.mineralas.compat.nativeCompat

import net.braroren.mineralas.api.MineralasApi
import net.braroren.mineralas.config.Deposit

/**
 * Built-in defaults for techreborn, written by MnCompat when that mod is loaded: eight ores with
 * Deposit values for ores.json, and the same eight ids, in a different order, for
 * remove_features.json.
 */
class TechRebornCompat : MineralasApi {
    override fun addOres(): Map<String, Deposit> = mapOf(
        "techreborn:tin_ore" to Deposit(true,70, 64, 25, 80),
        "techreborn:galena_ore" to Deposit(true,40, 48, -39, 40),
        "techreborn:ruby_ore" to Deposit(true,10, 24, 20, 120),
        "techreborn:silver_ore" to Deposit(true,20, 48, -24, 60),
        "techreborn:sapphire_ore" to Deposit(true,10, 24, 20, 120),
        "techreborn:lead_ore" to Deposit(true,40, 48, -24, 40),
        "techreborn:bauxite_ore" to Deposit(true,65, 64, -64, 20),
        "techreborn:iridium_ore" to Deposit(true,5, 24, -64, 0)
        )

    /**
     * Every id from addOres appears here exactly once.
     */
    override fun removeOres(): List<String> = listOf(
        "techreborn:bauxite_ore",
        "techreborn:galena_ore",
        "techreborn:sapphire_ore",
        "techreborn:lead_ore",
        "techreborn:ruby_ore",
        "techreborn:silver_ore",
        "techreborn:tin_ore",
        "techreborn:iridium_ore"
    )
}
