// Stand-in for Minecraft 1.19.2's server: a save folder, an overworld with one biome, the biome's placed
// features and the generation of chunks by running them.
package net.minecraft.server

import java.io.File
import java.util.Random
import net.fabricmc.fabric.api.biome.v1.BiomeModificationContext
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.minecraft.class_1923
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2893
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_5218
import net.minecraft.class_5321
import net.minecraft.class_5819
import net.minecraft.class_6796
import net.minecraft.class_6817

class MinecraftServer(private val dir: File) {
    val overworld = class_3218(this)

    /** The overworld biome's placed features, each with its generation step. */
    val features = LinkedHashMap<class_5321<class_6796>, class_2893.class_2895>()

    fun method_27050(path: class_5218) = dir.toPath()

    /** Fires SERVER_STARTING, then builds the biome: a few vanilla ore features, then the mods' modifications. */
    fun start() = apply {
        dir.mkdirs()
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach { it.onServerStarting(this) }
        listOf("ore_coal_upper", "ore_iron_middle", "ore_gold", "ore_diamond").forEach {
            features[class_5321.method_29179(class_2378.field_35758, class_2960(it))] = class_2893.class_2895.field_13176
        }
        BiomeModifications.apply(BiomeSelectionContext(true), BiomeModificationContext(BiomeModificationContext.GenerationSettingsContext(features)))
    }

    /** Runs each placed feature of the biome that resolves to a registered Feature once in [chunk]. */
    fun generate(chunk: class_1923) {
        val random = Random(chunk.toString().hashCode().toLong())
        val origin = class_2338(chunk.method_8326(), -64, chunk.method_8328())
        features.keys.mapNotNull { class_6817.placed[it.method_29177()] }.forEach {
            it.feature.value.method_12862(overworld, object : class_5819 {
                override fun method_43048(bound: Int) = random.nextInt(bound)
            }, origin)
        }
    }
}
