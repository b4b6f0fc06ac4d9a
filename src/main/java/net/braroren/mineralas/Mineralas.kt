/*
 * Registers the items, the ore sample block and the deposit feature. It then adds the deposit to
 * overworld biomes and strips configured features from every biome. getId builds the registry ids,
 * and placedFeature builds the keys that the biome modifications add or remove.
 * MnCompat.featuresFinal is read only when the removal is applied to a biome.
 */
package net.braroren.mineralas

import net.braroren.mineralas.compat.MnCompat
import net.braroren.mineralas.item.Eraser
import net.braroren.mineralas.item.GeoHammer
import net.braroren.mineralas.registry.SamplesRegistry
import net.braroren.mineralas.utils.MnDataSaver
import net.braroren.mineralas.world.DepositFeature
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors
import net.fabricmc.fabric.api.biome.v1.ModificationPhase
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1834
import net.minecraft.class_2378
import net.minecraft.class_2893
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_6803
import net.minecraft.class_6817
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Mineralas : ModInitializer {
    const val MOD_ID = "mineralas"
    val logger: Logger = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {
        class_2378.method_10230(class_2378.field_11142, getId("geo_hammer"),
            GeoHammer(class_1834.field_8923, class_1792.class_1793().method_7892(class_1761.field_7930)))
        class_2378.method_10230(class_2378.field_11142, getId("eraser"), Eraser(class_1792.class_1793().method_7892(class_1761.field_7930)))
        // Only touches the object so that its initializer registers the block, between the items
        // and the feature.
        SamplesRegistry.ORE_SAMPLE

        class_2378.method_10230(class_2378.field_11138, getId("deposit"), DepositFeature)
        // The empty modifier list adds no count or rarity placement, so DepositFeature rolls its
        // own chance in each chunk.
        class_6817.method_39737("$MOD_ID:deposit", class_6803.method_40364("$MOD_ID:deposit", DepositFeature), listOf())
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, placedFeature("$MOD_ID:deposit"))
        BiomeModifications.create(getId("remove_features")).add(ModificationPhase.REMOVALS, BiomeSelectors.all()) { context ->
            MnCompat.featuresFinal.forEach { context.generationSettings.removeFeature(placedFeature(it)) }
        }

        MnCompat
        MnDataSaver
    }

    /** An id without a namespace is this mod's. */
    fun getId(name: String) = class_2960(if (':' in name) name else "$MOD_ID:$name")

    /**
     * Unlike getId, a bare id here falls to the minecraft namespace, as "ore_iron_middle" becomes
     * minecraft:ore_iron_middle.
     */
    private fun placedFeature(id: String) = class_5321.method_29179(class_2378.field_35758, class_2960(id))
}
