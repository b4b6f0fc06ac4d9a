/*
 * Built-in defaults for indrev, written by MnCompat when that mod is loaded: five ores with their
 * Deposit values for ores.json, and the same five ids for remove_features.json.
 */
package net.braroren.mineralas.compat.nativeCompat

import net.braroren.mineralas.api.MineralasApi
import net.braroren.mineralas.config.Deposit

class IndRevCompat : MineralasApi {
    override fun addOres(): Map<String, Deposit> = mapOf(
        "indrev:tungsten_ore" to Deposit(true,25, 48, -64, 20),
        "indrev:tin_ore" to Deposit(true,70, 64, -64, 64),
        "indrev:silver_ore" to Deposit(true,20, 48, -24, 60),
        "indrev:lead_ore" to Deposit(true,40, 48, -64, 64),
        "indrev:nikolite_ore" to Deposit(true,20, 32, -64, 20)
    )

    override fun removeOres(): List<String> = listOf(
        "indrev:nikolite_ore",
        "indrev:tin_ore",
        "indrev:silver_ore",
        "indrev:tungsten_ore",
        "indrev:lead_ore"
    )
}
