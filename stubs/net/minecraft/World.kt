// Stand-in for Minecraft 1.19.2 (intermediary names): positions, a world of plain terrain, sounds and NBT files.
package net.minecraft

import java.io.*
import java.util.zip.*
import net.minecraft.server.MinecraftServer

data class class_2338(private val x: Int, private val y: Int, private val z: Int) {
    fun method_10263() = x
    fun method_10264() = y
    fun method_10260() = z
}

class class_1923(private val x: Int, private val z: Int) {
    constructor(pos: class_2338) : this(pos.method_10263() shr 4, pos.method_10260() shr 4)

    fun method_8326() = x * 16
    fun method_8327() = x * 16 + 15
    fun method_8328() = z * 16
    fun method_8329() = z * 16 + 15
    override fun toString() = "[$x, $z]"
}

class class_2791(private val pos: class_1923) {
    fun method_12004() = pos
}

class class_2902 {
    enum class class_2903 { field_13202 }
}

enum class class_3417 { field_14658, field_15075 }

enum class class_3419 { field_15245 }

interface class_5819 {
    fun method_43048(bound: Int): Int
}

interface class_5281 {
    fun method_8320(pos: class_2338): class_2680
    fun method_8652(pos: class_2338, state: class_2680, flags: Int): Boolean
    fun method_8624(type: class_2902.class_2903, x: Int, z: Int): Int
    fun method_8410(): class_3218
}

/** Deepslate from y -64 to -1, stone up to 62 and air above, but for the blocks set. */
open class class_1937(val field_9236: Boolean) {
    val blocks = HashMap<class_2338, class_2680>()
    val sounds = mutableListOf<class_3417>()

    fun method_8320(pos: class_2338) = blocks[pos] ?: when (pos.method_10264()) {
        in -64..-1 -> class_2246.field_28888
        in 0..62 -> class_2246.field_10340
        else -> class_2246.field_10124
    }.method_9564()

    /**
     * Flags are ignored here, so there are no neighbour updates or client sync as in Minecraft.
     */
    fun method_8652(pos: class_2338, state: class_2680, flags: Int) = blocks.put(pos, state) != state
    fun method_8501(pos: class_2338, state: class_2680) = method_8652(pos, state, 3)

    /** The first air above the highest block of the column. */
    fun method_8624(type: class_2902.class_2903, x: Int, z: Int) =
        ((319 downTo -64).firstOrNull { !method_8320(class_2338(x, it, z)).method_27852(class_2246.field_10124) } ?: -65) + 1

    fun method_22350(pos: class_2338) = class_2791(class_1923(pos))

    /**
     * Only records the sound, while Minecraft plays it to nearby players.
     */
    fun method_8396(player: class_1657?, pos: class_2338, sound: class_3417, category: class_3419, volume: Float, pitch: Float) {
        sounds += sound
    }

    open fun method_8503(): MinecraftServer? = null
}

class class_3218(private val server: MinecraftServer) : class_1937(false), class_5281 {
    override fun method_8503() = server
    override fun method_8410() = this
}

enum class class_5218 { field_24188 }

class class_2487 {
    val entries = LinkedHashMap<String, String>()

    fun method_10582(key: String, value: String) = entries.set(key, value)
    fun method_10558(key: String) = entries[key] ?: ""
}

/** Files hold a gzip of the compound's string entries. */
object class_2507 {
    fun method_10629(stream: InputStream) = DataInputStream(GZIPInputStream(stream)).use { input ->
        class_2487().apply { repeat(input.readInt()) { method_10582(input.readUTF(), input.readUTF()) } }
    }

    fun method_30613(file: File) = file.inputStream().use(::method_10629)

    /**
     * This is not the NBT layout that Minecraft's NbtIo writes, so a real ore.dat would not read
     * here.
     */
    fun method_30614(compound: class_2487, file: File) = DataOutputStream(GZIPOutputStream(file.outputStream())).use { output ->
        output.writeInt(compound.entries.size)
        compound.entries.forEach { output.writeUTF(it.key); output.writeUTF(it.value) }
    }
}
