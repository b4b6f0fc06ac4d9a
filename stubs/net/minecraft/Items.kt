// Stand-in for Minecraft 1.19.2 (intermediary names): items, stacks, the player, texts and the shift key.
package net.minecraft

import java.util.function.Consumer
import kotlinx.serialization.json.*
import net.fabricmc.loader.api.FabricLoader

enum class class_1761 { field_7930 }

interface class_1832 {
    fun method_8025(): Int
}

enum class class_1834(private val durability: Int) : class_1832 {
    field_8923(250);

    override fun method_8025() = durability
}

enum class class_1268 { field_5808, field_5810 }

enum class class_1269 { field_5811 }

interface class_1836

open class class_1792(settings: class_1793) {
    val maxDamage = settings.maxDamage

    open fun method_7876() = "item." + class_2378.field_11142.method_10221(this).toString().replace(':', '.')
    open fun method_7878(stack: class_1799?, ingredient: class_1799?) = false
    open fun method_7884(context: class_1838) = class_1269.field_5811
    open fun method_7851(stack: class_1799, world: class_1937?, tooltip: MutableList<class_2561>, context: class_1836?) {}

    class class_1793 {
        var maxDamage = 0

        /**
         * The group is ignored here, while Minecraft's settings keep it for the creative
         * inventory.
         */
        fun method_7892(group: class_1761) = this
        fun method_7898(damage: Int) = apply { if (maxDamage == 0) maxDamage = damage }
    }
}

open class class_1831(material: class_1832?, settings: class_1792.class_1793?) : class_1792(settings!!.method_7898(material!!.method_8025()))

class class_1747(private val block: class_2248) : class_1792(class_1793()) {
    override fun method_7876() = block.method_9539()
}

class class_1799(private val item: class_1792, var count: Int = 1) {
    private var damage = 0

    fun method_7909() = item
    fun method_7919() = damage
    fun method_31574(item: class_1792) = this.item === item

    /** Breaks the stack at the item's max damage. */
    fun <T : class_1309> method_7956(amount: Int, entity: T, breakCallback: Consumer<T>) {
        // Unlike Minecraft, this damages creative players' stacks too and skips Unbreaking.
        damage += amount
        if (damage >= item.maxDamage) {
            breakCallback.accept(entity)
            count--
            damage = 0
        }
    }
}

abstract class class_1309(val world: class_1937) {
    val hands = HashMap<class_1268, class_1799>()

    fun method_5998(hand: class_1268) = hands[hand] ?: class_1799(class_2378.field_11142.method_10223(class_2960("air")), 0)
    /**
     * Does nothing here, while Minecraft swings the hand.
     */
    fun method_23667(hand: class_1268, fromServerPlayer: Boolean) {}
}

open class class_1657(world: class_1937, private val creative: Boolean) : class_1309(world) {
    val messages = mutableListOf<String>()

    fun method_7337() = creative
    fun method_43496(message: class_2561) {
        messages += message.toString()
    }
}

class class_3222(world: class_3218, creative: Boolean = false) : class_1657(world, creative)

class class_1838(private val player: class_1657, private val hand: class_1268, private val pos: class_2338) {
    fun method_8037() = pos
    fun method_8045() = player.world
    fun method_8036(): class_1657? = player
    fun method_8041() = player.method_5998(hand)
}

enum class class_124 { field_1061, field_1065, field_1067, field_1078 }

/** Translated with the loaded mods' en_us.json, else shown as its key. */
interface class_2561 {
    companion object {
        private val lang by lazy {
            FabricLoader.mods.mapNotNull { FabricLoader.classLoader.getResource("assets/${it.metadata.id}/lang/en_us.json") }
                .flatMap { Json.parseToJsonElement(it.readText()).jsonObject.entries }.associate { it.key to it.value.jsonPrimitive.content }
        }

        fun method_43471(key: String) = class_5250(lang[key] ?: key)
        fun method_43470(text: String) = class_5250(text)
    }
}

class class_5250(private val text: String) : class_2561 {
    private val siblings = mutableListOf<class_2561>()

    fun method_10852(text: class_2561) = apply { siblings += text }
    /**
     * Formatting is dropped here, unlike Minecraft, which applies it to the text's style.
     */
    fun method_27692(formatting: class_124) = this
    fun method_27695(vararg formattings: class_124) = this
    override fun toString() = text + siblings.joinToString("")
}

open class class_437 {
    companion object {
        var shiftDown = false

        /**
         * Reads a flag that tests set, while Minecraft reads the keyboard.
         */
        fun method_25442() = shiftDown
    }
}
