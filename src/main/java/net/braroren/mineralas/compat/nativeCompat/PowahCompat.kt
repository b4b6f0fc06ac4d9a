package net.braroren.mineralas.compat.nativeCompat

import net.braroren.mineralas.api.MineralasApi
import net.braroren.mineralas.config.Deposit

/**
 * Built-in defaults for powah: three uraninite ore variants with Deposit values for ores.json, and
 * the same three ids, in another order, for remove_features.json.
 */
class PowahCompat : MineralasApi {
    override fun addOres(): Map<String, Deposit> = mapOf(
        "powah:uraninite_ore" to Deposit(true,15, 48, -64, 16),
        "powah:uraninite_ore_poor" to Deposit(true,25, 48, -64, 16),
        "powah:uraninite_ore_dense" to Deposit(true,5, 48, -64, 16)
    )

    override fun removeOres(): List<String> = listOf(
        "powah:uraninite_ore_poor",
        "powah:uraninite_ore",
        "powah:uraninite_ore_dense"
    )
}
