package net.braroren.mineralas.registry

import net.braroren.mineralas.Mineralas
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_3614
import net.minecraft.class_4970

object SamplesRegistry {
    /** Stands on the surface of a chunk that holds a deposit. */
    val ORE_SAMPLE = class_2378.method_10230(class_2378.field_11146, Mineralas.getId("ore_sample"),
        class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)))
}
