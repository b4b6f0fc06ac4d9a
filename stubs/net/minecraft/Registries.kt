// Stand-in for Minecraft 1.19.2 (intermediary names): identifiers, registries and the blocks, items and
// feature objects that they hold. Only what the mod and the stand-in host call.
package net.minecraft

import com.mojang.serialization.Codec

/** Identifier: `ns:path`, namespace minecraft by default; refuses the characters the real one refuses. */
data class class_2960(private val namespace: String, private val path: String) {
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))

    init {
        require(namespace.all { it in "abcdefghijklmnopqrstuvwxyz0123456789_.-" } &&
            path.all { it in "abcdefghijklmnopqrstuvwxyz0123456789_.-/" }) { "Non [a-z0-9_.-] character in identifier: $this" }
    }

    fun method_12836() = namespace
    fun method_12832() = path
    override fun toString() = "$namespace:$path"
}

data class class_5321<T>(val registry: class_2960, private val value: class_2960) {
    fun method_29177() = value

    companion object {
        fun <T> method_29179(registry: class_5321<out class_2378<T>>, id: class_2960) = class_5321<T>(registry.value, id)
    }
}

/** A registry; [plain] answers an id that nothing registered, as another mod's entry of a real game would. */
class class_2378<T>(private val plain: (class_2960) -> T) {
    val entries = LinkedHashMap<class_2960, T>()

    fun method_10223(id: class_2960): T = entries.getOrPut(id) { plain(id) }
    fun method_10221(entry: T) = entries.entries.first { it.value === entry }.key

    companion object {
        /** The ids registered through [method_10230], in order. */
        val registered = mutableListOf<class_2960>()
        val field_11146 = class_2378 { class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)) }
        val field_11142 = class_2378<class_1792> { class_1747(field_11146.method_10223(it)) }
        val field_11138 = class_2378<class_3031<*>> { throw NoSuchElementException("No feature $it") }
        val field_35758 = class_5321<class_2378<class_6796>>(class_2960("root"), class_2960("worldgen/placed_feature"))

        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            registry.entries[id] = entry
            registered += id
            return entry
        }
    }
}

enum class class_3614 { field_15914 }

abstract class class_4970 {
    class class_2251 {
        companion object {
            fun method_9637(material: class_3614) = class_2251()
        }
    }
}

open class class_2248(settings: class_4970.class_2251) : class_4970() {
    private val state = class_2680(this)
    fun method_9564() = state
    fun method_9539() = "block." + class_2378.field_11146.method_10221(this).toString().replace(':', '.')
}

class class_2680(private val block: class_2248) {
    fun method_26204() = block
    fun method_27852(block: class_2248) = this.block === block
}

object class_2246 {
    val field_10124 = class_2378.field_11146.method_10223(class_2960("air"))
    val field_10340 = class_2378.field_11146.method_10223(class_2960("stone"))
    val field_28888 = class_2378.field_11146.method_10223(class_2960("deepslate"))
}

interface class_3037

class class_3111 : class_3037 {
    companion object {
        val field_24893 = object : Codec<class_3111> {}
        val field_24894 = class_3111()
    }
}

abstract class class_3031<FC : class_3037>(codec: Codec<FC>) {
    abstract fun method_13151(context: class_5821<FC>): Boolean
}

class class_5821<FC : class_3037>(
    private val world: class_5281, private val random: class_5819, private val origin: class_2338, private val config: FC
) {
    fun method_33652() = world
    fun method_33654() = random
    fun method_33655() = origin
}

class class_6880<T>(val value: T)

class class_2975<FC : class_3037, F : class_3031<FC>>(private val feature: F, private val config: FC) {
    /** Runs the feature at [origin]: false when it is not a registered Feature. */
    fun method_12862(world: class_5281, random: class_5819, origin: class_2338) =
        feature in class_2378.field_11138.entries.values && feature.method_13151(class_5821(world, random, origin, config))
}

class class_6796(val feature: class_6880<out class_2975<*, *>>, modifiers: List<Any>)

object class_6803 {
    fun method_40364(id: String, feature: class_3031<class_3111>) = class_6880(class_2975(feature, class_3111.field_24894))
}

object class_6817 {
    val placed = HashMap<class_2960, class_6796>()

    fun method_39737(id: String, entry: class_6880<out class_2975<*, *>>, modifiers: List<Any>) =
        class_6880(class_6796(entry, modifiers).also { placed[class_2960(id)] = it })
}

class class_2893 {
    enum class class_2895 { field_13176 }
}
