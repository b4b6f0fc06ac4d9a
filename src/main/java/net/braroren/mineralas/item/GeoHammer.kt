/*
 * Reports the ore recorded for a chunk when the hammer is used on an ore sample block on the
 * server. The clicked position's chunk key is looked up in an ore.dat compound read from a
 * directory the server provides, the stored id is resolved through a registry, and the resulting
 * name is sent to the player as a chat message. The hammer then swings the hand holding it, plays
 * a sound, and takes one point of damage outside creative mode.
 */
package net.braroren.mineralas.item

import java.io.File
import net.braroren.mineralas.registry.SamplesRegistry
import net.minecraft.class_124
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1831
import net.minecraft.class_1832
import net.minecraft.class_1836
import net.minecraft.class_1838
import net.minecraft.class_1923
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2507
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_437
import net.minecraft.class_5218

class GeoHammer(material: class_1832?, settings: class_1792.class_1793?) : class_1831(material, settings) {
    /**
     * Delegates unchanged to the superclass.
     */
    override fun method_7878(stack: class_1799?, ingredient: class_1799?): Boolean {
        return super.method_7878(stack, ingredient)
    }

    override fun method_7884(context: class_1838): class_1269 {
        val pos: class_2338 = context.method_8037()
        val world = context.method_8045()
        val player = context.method_8036()
        val hammer = context.method_8041()
        // Acts only on the server and for a server player; otherwise only the superclass result is
        // returned.
        if (!world.field_9236 && player is class_3222) {
            // Any other block gets no message, sound or damage.
            if (world.method_8320(pos).method_27852(SamplesRegistry.ORE_SAMPLE)) {
                // ore.dat maps chunk positions to the id of the ore found there
                val compound = class_2507.method_30613(
                    File(
                        world.method_8503()?.method_27050(class_5218.field_24188)?.toFile(),
                        "ore.dat"
                    )
                )
                // The key is class_1923(pos).toString(), so every block in the same chunk reads
                // the same entry.
                val id = class_2960(compound.method_10558(class_1923(pos).toString()))
                // The stored id is looked up in class_2378.field_11142, and the name string from
                // that entry is used as a translation key in send.
                val oreName = class_2378.field_11142.method_10223(id).method_7876()
                send(oreName, player)
                // Swings the main hand when it holds the same item as the used stack, otherwise
                // the off hand.
                if (player.method_5998(class_1268.field_5808).method_31574(hammer.method_7909())) {
                    player.method_23667(class_1268.field_5808, true)
                } else {
                    player.method_23667(class_1268.field_5810, true)
                }
                // This sound plays on every sample hit, at volume 0.6 and pitch 1.0, before any
                // damage is applied.
                world.method_8396(null, pos, class_3417.field_14658, class_3419.field_15245, 0.6F, 1.0F)
                // Damage applies only outside creative mode; the second sound plays once the damage
                // reads zero.
                if (!player.method_7337()) {
                    // One point of damage is applied; the callback passed is empty.
                    hammer.method_7956(1, player) {}
                    if (hammer.method_7919() == 0)
                        world.method_8396(null, pos, class_3417.field_15075, class_3419.field_15245, 0.7F, 1.0F)
                }
            }
        }
        // Every path, including the client side and non-sample blocks, ends with the superclass
        // result.
        return super.method_7884(context)
    }

    /**
     * Builds the chat line from the translated geo_hammer message, a literal ": " and the
     * translated ore name with two formattings, then sends it to the player.
     */
    private fun send(name: String, player: class_1657) {
        player.method_43496(
            class_2561.method_43471("message.mineralas.geo_hammer").method_10852(
                class_2561.method_43470(": ")
            ).method_10852(
                class_2561.method_43471(
                    name
                ).method_27695(class_124.field_1067, class_124.field_1078)
            )
        )
    }

    override fun method_7851(
        stack: class_1799, world: class_1937?, tooltip: MutableList<class_2561>, context: class_1836?
    ) {
        // Without Shift only the press_shift hint is added; with Shift the geo_hammer text is
        // added with no formatting.
        if (!class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.mineralas.press_shift").method_27692(class_124.field_1065))
        } else {
            tooltip.add(class_2561.method_43471("tooltip.mineralas.geo_hammer"))
        }
        // Superclass entries are appended after the line added above.
        super.method_7851(stack, world, tooltip, context)
    }
}
