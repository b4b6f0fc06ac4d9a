/*
 * Built-in defaults for modern_industrialization, written by MnCompat into that mod's config
 * folder when the mod is loaded. Unlike the other bundled compat classes, the ids it asks to
 * remove are not the ore block ids it adds. They are separate generator feature ids, so renaming
 * an ore in addOres leaves this list unchanged.
 */
package net.braroren.mineralas.compat.nativeCompat

import net.braroren.mineralas.api.MineralasApi
import net.braroren.mineralas.config.Deposit

class ModernIndustrializationCompat : MineralasApi {
    /**
     * Eleven ore blocks, each with the Deposit arguments that are serialised into the default
     * ores.json.
     */
    override fun addOres(): Map<String, Deposit> = mapOf(
        "modern_industrialization:antimony_ore" to Deposit(true,40, 32, -64, 64),
        "modern_industrialization:bauxite_ore" to Deposit(true,65, 64, -64, 32),
        "modern_industrialization:iridium_ore" to Deposit(true,5, 24, -64, 16),
        "modern_industrialization:lead_ore" to Deposit(true,40, 48, -64, 64),
        "modern_industrialization:lignite_coal_ore" to Deposit(true,60, 64, -64, 64),
        "modern_industrialization:mozanite_ore" to Deposit(true,10, 24, -64, 24),
        "modern_industrialization:nickel_ore" to Deposit(true,30, 32, -64, 64),
        "modern_industrialization:salt_ore" to Deposit(true,40, 64, -64, 64),
        "modern_industrialization:tin_ore" to Deposit(true,70, 64, -64, 64),
        "modern_industrialization:tungsten_ore" to Deposit(true,25, 48, -64, 20),
        "modern_industrialization:uranium_ore" to Deposit(true,25, 48, -64, 16)
    )
    /**
     * Two feature ids per added ore give 22 entries for remove_features.json. The ore_generator_
     * group comes first and the deepslate_ore_generator_ group second, and each group follows the
     * same order as addOres. An ore added to addOres therefore needs a matching entry in both
     * groups to have both of its generators listed.
     */
    override fun removeOres(): List<String> = listOf(
        "modern_industrialization:ore_generator_antimony",
        "modern_industrialization:ore_generator_bauxite",
        "modern_industrialization:ore_generator_iridium",
        "modern_industrialization:ore_generator_lead",
        "modern_industrialization:ore_generator_lignite_coal",
        "modern_industrialization:ore_generator_mozanite",
        "modern_industrialization:ore_generator_nickel",
        "modern_industrialization:ore_generator_salt",
        "modern_industrialization:ore_generator_tin",
        "modern_industrialization:ore_generator_tungsten",
        "modern_industrialization:ore_generator_uranium",
        "modern_industrialization:deepslate_ore_generator_antimony",
        "modern_industrialization:deepslate_ore_generator_bauxite",
        "modern_industrialization:deepslate_ore_generator_iridium",
        "modern_industrialization:deepslate_ore_generator_lead",
        "modern_industrialization:deepslate_ore_generator_lignite_coal",
        "modern_industrialization:deepslate_ore_generator_mozanite",
        "modern_industrialization:deepslate_ore_generator_nickel",
        "modern_industrialization:deepslate_ore_generator_salt",
        "modern_industrialization:deepslate_ore_generator_tin",
        "modern_industrialization:deepslate_ore_generator_tungsten",
        "modern_industrialization:deepslate_ore_generator_uranium"
    )
}
