// Stand-in for Minecraft 1.19.2 (intermediary names): identifiers, registries, blocks and features.
package net.minecraft

import com.mojang.serialization.Codec

data class class_2960(private val namespace: String, private val path: String) {
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))

    init {
        require(namespace.matches(Regex("[a-z0-9_.-]*")) && path.matches(Regex("[a-z0-9_./-]*"))) { "Invalid identifier $namespace:$path" }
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

/** Defaults to air; [plain] answers another id that nothing registered, as another mod's entry would in a real game. */
class class_2378<T>(private val plain: (class_2960) -> T) {
    val entries = LinkedHashMap<class_2960, T>()

    fun method_10223(id: class_2960): T =
        entries[id] ?: if (id.method_12832().isEmpty()) method_10223(class_2960("air")) else plain(id).also { entries[id] = it }
    /**
     * Throws for an unregistered entry here, where Minecraft's registries give null or the default
     * id.
     */
    fun method_10221(entry: T) = entries.entries.first { it.value === entry }.key

    companion object {
        val registered = mutableListOf<class_2960>()
        val field_11146 = class_2378 { class_2248(class_4970.class_2251()) }
        val field_11142 = class_2378<class_1792> { class_1747(field_11146.method_10223(it)) }
        /**
         * An unknown feature id throws here, while Minecraft's feature registry gives null.
         */
        val field_11138 = class_2378<class_3031<*>> { throw NoSuchElementException("$it") }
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
            /**
             * The material is ignored here, unlike in Minecraft's block settings.
             */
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

class class_3111 {
    companion object {
        val field_24893 = object : Codec<class_3111> {}
    }
}

abstract class class_3031<FC>(codec: Codec<FC>) {
    abstract fun method_13151(context: class_5821<FC>): Boolean
}

class class_5821<FC>(private val world: class_5281, private val random: class_5819, private val origin: class_2338) {
    fun method_33652() = world
    fun method_33654() = random
    fun method_33655() = origin
}

class class_6880<T>(val value: T)

object class_6803 {
    /**
     * Nothing is registered here, while Minecraft adds the configured feature to its builtin
     * registry under the id.
     */
    fun method_40364(id: String, feature: class_3031<class_3111>) = class_6880(feature)
}

/** Placed features by id; the host runs those whose feature is registered. */
object class_6817 {
    val placed = HashMap<class_2960, class_3031<*>>()

    fun method_39737(id: String, entry: class_6880<out class_3031<*>>, modifiers: List<Any>) = entry.also { placed[class_2960(id)] = it.value }
}

class class_6796

class class_2893 {
    enum class class_2895 { field_13176 }
}
