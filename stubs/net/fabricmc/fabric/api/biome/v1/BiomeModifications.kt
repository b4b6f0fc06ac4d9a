// Stand-in for Fabric API's biome modifications: kept as added, applied by the host in phase order.
package net.fabricmc.fabric.api.biome.v1

import java.util.function.*
import net.minecraft.*

enum class ModificationPhase { ADDITIONS, REMOVALS, REPLACEMENTS, POST_PROCESSING }

class BiomeSelectionContext(val inOverworld: Boolean)

object BiomeSelectors {
    fun all() = Predicate<BiomeSelectionContext> { true }
    fun foundInOverworld() = Predicate<BiomeSelectionContext> { it.inOverworld }
}

/** [features]: a biome's placed features, each with its generation step. */
class BiomeModificationContext(val features: MutableMap<class_5321<class_6796>, class_2893.class_2895>) {
    val generationSettings = this

    fun addFeature(step: class_2893.class_2895, key: class_5321<class_6796>) = features.set(key, step)
    fun removeFeature(key: class_5321<class_6796>) = features.remove(key) != null
}

class BiomeModification {
    fun add(phase: ModificationPhase, selector: Predicate<BiomeSelectionContext>, modifier: Consumer<BiomeModificationContext>) =
        apply { BiomeModifications.modifications += Triple(phase, selector, modifier) }
}

object BiomeModifications {
    val modifications = mutableListOf<Triple<ModificationPhase, Predicate<BiomeSelectionContext>, Consumer<BiomeModificationContext>>>()

    /**
     * The id is ignored here, while in Fabric API it names the modification.
     */
    fun create(id: class_2960) = BiomeModification()

    fun addFeature(selector: Predicate<BiomeSelectionContext>, step: class_2893.class_2895, key: class_5321<class_6796>) {
        create(class_2960("fabric:add_feature")).add(ModificationPhase.ADDITIONS, selector) { it.generationSettings.addFeature(step, key) }
    }

    fun apply(biome: BiomeSelectionContext, context: BiomeModificationContext) =
        modifications.sortedBy { it.first }.filter { it.second.test(biome) }.forEach { it.third.accept(context) }
}
