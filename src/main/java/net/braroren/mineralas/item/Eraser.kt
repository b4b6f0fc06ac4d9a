/*
 * Clears a chunk down to its known ores when the item is used on a block. Every column of the
 * chunk holding the clicked position is walked from Y -60 up to a per-column height, and each
 * block that matches no entry of MnCompat.oresFinal, plain or deepslate_, is overwritten. A
 * Shift-dependent tooltip is also supplied.
 */
package net.braroren.mineralas.item

import net.braroren.mineralas.Mineralas
import net.braroren.mineralas.compat.MnCompat
import net.minecraft.class_124
import net.minecraft.class_1269
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_1838
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2902
import net.minecraft.class_2960
import net.minecraft.class_437

class Eraser(settings: class_1792.class_1793) : class_1792(settings) {

    override fun method_7884(context: class_1838): class_1269 {
        val world = context.method_8045()
        val pos: class_2338 = context.method_8037()
        // Bounds come from the chunk of the clicked block, so the whole chunk is processed
        // wherever in it the click lands.
        val chunkPos = world.method_22350(pos).method_12004()
        val minX = chunkPos.method_8326()
        val maxX = chunkPos.method_8327()
        val minZ = chunkPos.method_8328()
        val maxZ = chunkPos.method_8329()
        val minY = -60
        // Both ranges are inclusive, covering every column from the chunk's first to last X and Z.
        for (x in minX..maxX) {
            for (z in minZ..maxZ) {
                // The top is queried for each column, so each column is cleared only as high as
                // its own reading; the loop is empty where that height is below -60.
                for (y in minY..world.method_8624(class_2902.class_2903.field_13202, x, z)) {
                    val blockPos = class_2338(x, y, z)
                    var shouldBeRemoved = true
                    // Keep known ores and their deepslate variants, clear everything else
                    MnCompat.oresFinal.forEach { (oreName, _) ->
                        val oreId = Mineralas.getId(oreName)
                        // For an id ns:x_ore both ns:x_ore and ns:deepslate_x_ore are compared;
                        // the loop keeps going after a match, but any single match keeps the
                        // block.
                        if (world.method_8320(blockPos)
                                .method_27852(class_2378.field_11146.method_10223(oreId)) || world.method_8320(blockPos)
                                .method_27852(class_2378.field_11146.method_10223(class_2960(oreId.method_12836(), "deepslate_" + oreId.method_12832())))
                        ) shouldBeRemoved = false
                    }
                    if (shouldBeRemoved) world.method_8501(blockPos, class_2246.field_10124.method_9564())
                }
            }
        }
        // The superclass result is returned after the clearing, whatever was changed.
        return super.method_7884(context)
    }

    override fun method_7851(
        stack: class_1799,
        world: class_1937?,
        tooltip: MutableList<class_2561>,
        context: class_1836?
    ) {
        // The eraser description shows only while Shift is held; otherwise the press_shift hint is
        // shown.
        if (!class_437.method_25442()) tooltip.add(
            class_2561.method_43471("tooltip.mineralas.press_shift").method_27692(class_124.field_1065)
        )
        else tooltip.add(class_2561.method_43471("tooltip.mineralas.eraser").method_27692(class_124.field_1061))
        // Superclass entries are appended after the line added above.
        super.method_7851(stack, world, tooltip, context)
    }
}
