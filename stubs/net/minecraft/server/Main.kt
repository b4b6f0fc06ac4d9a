// Stand-in for Minecraft 1.19.2's server start, the host's part only: loads the mods, starts a server on
// ./world, generates chunks around 0,0 and has a survival player use the mod's items there.
package net.minecraft.server

import com.terraformersmc.modmenu.api.ModMenuApi
import java.io.File
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1838
import net.minecraft.class_1923
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_437

object Main {
    /** Calls the `main` entrypoint of every mod. */
    fun loadMods() = FabricLoader.getInstance().getEntrypointContainers("main", ModInitializer::class.java).forEach { it.entrypoint.onInitialize() }

    fun item(id: String) = class_2378.field_11142.method_10223(class_2960(id))

    /** Has [player] use the stack in its main hand on the block at [pos]. */
    fun use(player: class_1657, pos: class_2338) =
        player.method_5998(class_1268.field_5808).method_7909().method_7884(class_1838(player, class_1268.field_5808, pos))

    /** How many blocks of each id stand in [chunk] from y -60 up, air left out. */
    fun blocksLeft(world: class_1937, chunk: class_1923) =
        (chunk.method_8326()..chunk.method_8327()).flatMap { x -> (chunk.method_8328()..chunk.method_8329()).flatMap { z -> (-60..319).map { y -> world.method_8320(class_2338(x, y, z)).method_26204() } } }
            .filter { it != class_2246.field_10124 }.groupingBy { class_2378.field_11146.method_10221(it) }.eachCount()

    fun tooltip(id: String) = mutableListOf<class_2561>().also { item(id).method_7851(class_1799(item(id)), null, it, null) }

    @JvmStatic
    fun main(args: Array<String>) {
        loadMods()
        println("Registered: ${class_2378.registered.joinToString()}")
        val server = MinecraftServer(File("world")).start()
        println("Overworld features: ${server.features.entries.joinToString { "${it.key.method_29177()} (${it.value})" }}")
        val chunks = (-4..4).flatMap { x -> (-4..4).map { class_1923(x, it) } }
        chunks.forEach(server::generate)
        val sample = class_2378.field_11146.method_10223(class_2960("mineralas:ore_sample"))
        val samples = server.overworld.blocks.filterValues { it.method_27852(sample) }.keys
        println("${samples.size} ore samples in ${chunks.size} chunks")
        val player = class_3222(server.overworld)
        player.hands[class_1268.field_5808] = class_1799(item("mineralas:geo_hammer"))
        samples.forEach {
            use(player, it)
            println("Geo hammer at $it: ${player.messages.lastOrNull()}")
        }
        val chunk = samples.firstOrNull()?.let(::class_1923) ?: class_1923(0, 0)
        player.hands[class_1268.field_5808] = class_1799(item("mineralas:eraser"))
        use(player, class_2338(chunk.method_8326(), 0, chunk.method_8328()))
        println("Left in chunk $chunk after the eraser: ${blocksLeft(server.overworld, chunk)}")
        for (shift in listOf(false, true)) {
            class_437.shiftDown = shift
            listOf("mineralas:geo_hammer", "mineralas:eraser").forEach { println("$it tooltip, shift ${if (shift) "down" else "up"}: ${tooltip(it)}") }
        }
        FabricLoader.getInstance().getEntrypointContainers("modmenu", ModMenuApi::class.java).forEach {
            println("${it.provider.metadata.id} modmenu factory builds: ${it.entrypoint.getModConfigScreenFactory().create(null)}")
        }
    }
}
