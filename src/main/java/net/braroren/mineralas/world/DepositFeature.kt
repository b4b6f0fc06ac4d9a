package net.braroren.mineralas.world

import net.braroren.mineralas.Mineralas
import net.braroren.mineralas.compat.MnCompat
import net.braroren.mineralas.registry.SamplesRegistry
import net.braroren.mineralas.utils.MnDataSaver
import net.minecraft.class_1923
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2902
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_5821

/**
 * Places at most one deposit in the chunk it runs in, marked by an ore sample on the surface.
 */
object DepositFeature : class_3031<class_3111>(class_3111.field_24893) {
    override fun method_13151(context: class_5821<class_3111>): Boolean {
        val world = context.method_33652()
        val random = context.method_33654()
        val chunkPos = class_1923(context.method_33655())
        // Each enabled ore has a chance of depositRarity in 100 (in their sum, when that is larger)
        val ores = MnCompat.oresFinal.filterValues { it.depositEnabled }
        var roll = random.method_43048(maxOf(100, ores.values.sumOf { it.depositRarity }))
        val (oreName, deposit) = ores.entries.firstOrNull { roll -= it.value.depositRarity; roll < 0 } ?: return false
        val oreId = Mineralas.getId(oreName)
        val ore = class_2378.field_11146.method_10223(oreId).method_9564()
        val deepslateOre = class_2378.field_11146.method_10223(class_2960(oreId.method_12836(), "deepslate_" + oreId.method_12832())).method_9564()

        // The deposit grows from a random block of the chunk, one neighbour at a time, inside the chunk and its Y range
        val blocks = mutableSetOf(class_2338(chunkPos.method_8326() + random.method_43048(16),
            deposit.minY + random.method_43048(deposit.maxY - deposit.minY + 1), chunkPos.method_8328() + random.method_43048(16)))
        var tries = deposit.depositSize * 16
        while (blocks.size < deposit.depositSize && tries-- > 0) {
            val from = blocks.elementAt(random.method_43048(blocks.size))
            blocks += class_2338((from.method_10263() + random.method_43048(3) - 1).coerceIn(chunkPos.method_8326(), chunkPos.method_8327()),
                (from.method_10264() + random.method_43048(3) - 1).coerceIn(deposit.minY, deposit.maxY),
                (from.method_10260() + random.method_43048(3) - 1).coerceIn(chunkPos.method_8328(), chunkPos.method_8329()))
        }
        blocks.forEach {
            val state = world.method_8320(it)
            if (state.method_27852(class_2246.field_10340)) world.method_8652(it, ore, 2)
            else if (state.method_27852(class_2246.field_28888)) world.method_8652(it, deepslateOre, 2)
        }

        val center = blocks.first()
        world.method_8652(class_2338(center.method_10263(), world.method_8624(class_2902.class_2903.field_13202, center.method_10263(), center.method_10260()),
            center.method_10260()), SamplesRegistry.ORE_SAMPLE.method_9564(), 2)
        MnDataSaver.setWorldData(world.method_8410(), chunkPos, oreId)
        return true
    }
}
