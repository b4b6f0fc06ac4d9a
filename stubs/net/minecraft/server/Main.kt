// Stand-in for Minecraft 1.19.2's server, the host's part only: loads the mods, starts a server on ./world,
// generates chunks around 0,0 and has a survival player use the mod's items there.
package net.minecraft.server

import com.terraformersmc.modmenu.api.ModMenuApi
import java.io.File
import java.util.Random
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.biome.v1.*
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.*

class MinecraftServer(private val dir: File) {
    val overworld = class_3218(this)

    /** The overworld biome's placed features, each with its generation step. */
    val features = LinkedHashMap<class_5321<class_6796>, class_2893.class_2895>()

    fun method_27050(path: class_5218) = dir.toPath()

    /** Fires SERVER_STARTING, then builds the biome: a few vanilla ore features, then the mods' modifications. */
    fun start() = apply {
        dir.mkdirs()
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach { it.onServerStarting(this) }
        listOf("ore_coal_upper", "ore_iron_middle", "ore_gold", "ore_diamond")
            .forEach { features[class_5321.method_29179(class_2378.field_35758, class_2960(it))] = class_2893.class_2895.field_13176 }
        BiomeModifications.apply(BiomeSelectionContext(true), BiomeModificationContext(features))
    }

    /** Runs in [chunk] each placed feature of the biome whose feature is registered. */
    fun generate(chunk: class_1923) {
        val random = Random(chunk.toString().hashCode().toLong())
        features.keys.mapNotNull { class_6817.placed[it.method_29177()] }.filter { it in class_2378.field_11138.entries.values }.forEach {
            it.method_13151(class_5821(overworld, object : class_5819 {
                override fun method_43048(bound: Int) = random.nextInt(bound)
            }, class_2338(chunk.method_8326(), -64, chunk.method_8328())))
        }
    }
}

object Main {
    fun loadMods() = FabricLoader.getEntrypointContainers("main", ModInitializer::class.java).forEach { it.entrypoint.onInitialize() }

    fun item(id: String) = class_2378.field_11142.method_10223(class_2960(id))

    /** [player] takes [stack] in its main hand and uses it on the block at [pos]. */
    fun use(player: class_1657, stack: class_1799, pos: class_2338): class_1269 {
        player.hands[class_1268.field_5808] = stack
        return stack.method_7909().method_7884(class_1838(player, class_1268.field_5808, pos))
    }

    /** How many blocks of each id stand in [chunk] from y -60 up. */
    fun blocksLeft(world: class_1937, chunk: class_1923) = (chunk.method_8326()..chunk.method_8327()).flatMap { x ->
        (chunk.method_8328()..chunk.method_8329()).flatMap { z -> (-60..319).map { world.method_8320(class_2338(x, it, z)).method_26204() } }
    }.filter { it != class_2246.field_10124 }.groupingBy { class_2378.field_11146.method_10221(it) }.eachCount()

    fun tooltip(id: String) = mutableListOf<class_2561>().also { item(id).method_7851(class_1799(item(id)), null, it, null) }

    @JvmStatic
    fun main(args: Array<String>) {
        loadMods()
        println("Registered: ${class_2378.registered}")
        val server = MinecraftServer(File("world")).start()
        println("Overworld features: ${server.features.entries.map { "${it.key.method_29177()} (${it.value})" }}")
        (-4..4).forEach { x -> (-4..4).forEach { server.generate(class_1923(x, it)) } }
        val sample = class_2378.field_11146.method_10223(class_2960("mineralas:ore_sample"))
        val samples = server.overworld.blocks.filterValues { it.method_27852(sample) }.keys
        val player = class_3222(server.overworld)
        val hammer = class_1799(item("mineralas:geo_hammer"))
        samples.forEach { use(player, hammer, it); println("Geo hammer at $it: ${player.messages.lastOrNull()}") }
        val chunk = samples.firstOrNull()?.let(::class_1923) ?: class_1923(0, 0)
        use(player, class_1799(item("mineralas:eraser")), class_2338(chunk.method_8326(), 0, chunk.method_8328()))
        println("Left in chunk $chunk after the eraser: ${blocksLeft(server.overworld, chunk)}")
        listOf(false, true).forEach { shift ->
            class_437.shiftDown = shift
            listOf("mineralas:geo_hammer", "mineralas:eraser").forEach { println("$it tooltip, shift down $shift: ${tooltip(it)}") }
        }
        FabricLoader.getEntrypointContainers("modmenu", ModMenuApi::class.java)
            .forEach { println("${it.provider.metadata.id} modmenu factory builds: ${it.entrypoint.getModConfigScreenFactory().create(null)}") }
    }
}
