/*
 * Starts one server on ./world with iron deposits confined to Y -2..2 and a disabled gold entry.
 * It generates the 5 by 5 chunks around the origin and keeps the server and the ore sample
 * positions for all tests. The tests check registrations, the biome's feature list, where deposits
 * land, the ore.dat file and the two items.
 */
package net.braroren.mineralas

import com.terraformersmc.modmenu.api.ModMenuApi
import java.io.File
import net.braroren.mineralas.registry.SamplesRegistry
import net.braroren.mineralas.utils.MnDataSaver
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.*
import net.minecraft.server.Main
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.*

class WorldTest {
    companion object {
        lateinit var server: MinecraftServer
        lateinit var samples: List<class_2338>

        @BeforeAll
        @JvmStatic
        fun start() {
            prepare(
                "config/mineralas/ores.json" to """{"minecraft:iron_ore": {"depositRarity": 50, "depositSize": 20, "minY": -2, "maxY": 2},
                    "minecraft:gold_ore": {"depositEnabled": false, "depositRarity": 1000}}""",
                "config/mineralas/remove_features.json" to """["minecraft:ore_iron_middle"]"""
            )
            Main.loadMods()
            server = MinecraftServer(File("world")).start()
            (-2..2).forEach { x -> (-2..2).forEach { server.generate(class_1923(x, it)) } }
            // Only blocks that were set live in the blocks map, so this finds every placed sample.
            samples = server.overworld.blocks.filterValues { it.method_27852(SamplesRegistry.ORE_SAMPLE) }.keys.toList()
        }

        fun oreData(dir: String) = class_2507.method_30613(File("$dir/ore.dat")).entries
    }

    @Test
    fun `start registers the items, the sample block and the deposit feature`() {
        assertEquals("[mineralas:geo_hammer, mineralas:eraser, mineralas:ore_sample, mineralas:deposit]", class_2378.registered.toString())
    }

    @Test
    fun `listed features are removed and the deposit feature is added`() {
        // ore_iron_middle is gone through remove_features.json. The deposit, added in the
        // ADDITIONS phase, comes last.
        assertEquals("[minecraft:ore_coal_upper, minecraft:ore_gold, minecraft:ore_diamond, mineralas:deposit]",
            server.features.keys.map { it.method_29177() }.toString())
    }

    @Test
    fun `deposits of enabled ores lie in their Y range under a sample that ore_dat names`() {
        // Gold is disabled, so its 1000 leaves the bound at max(100, 50) = 100. Each chunk rolls
        // under 50 for iron about half the time, so about 12 of 25 chunks get a deposit.
        assertTrue(samples.size in 3..22)
        val ores = server.overworld.blocks.filterValues { !it.method_27852(SamplesRegistry.ORE_SAMPLE) && !it.method_27852(class_2246.field_10124) }
        // Y -2 and -1 lie in the stub's deepslate layer and 0 to 2 in stone, which picks the
        // deepslate or plain ore.
        assertTrue(ores.all { (pos, state) ->
            pos.method_10264() in -2..2 && class_2378.field_11146.method_10221(state.method_26204()).toString() ==
                if (pos.method_10264() < 0) "minecraft:deepslate_iron_ore" else "minecraft:iron_ore"
        })
        // Terrain is solid up to 62, so the surface height puts each sample at 63.
        samples.forEach { sample ->
            assertEquals(63, sample.method_10264())
            assertEquals("minecraft:iron_ore", oreData("world")[class_1923(sample).toString()])
            // A deposit stops at depositSize 20, or earlier when its 320 tries (20 times 16) keep
            // hitting blocks already taken.
            assertTrue(ores.keys.count { class_1923(it).toString() == class_1923(sample).toString() } in 15..20)
        }
    }

    @Test
    fun `ore_dat is created empty, kept over a start, and a file that cannot be read is only logged`() {
        val other = MinecraftServer(File("other")).start()
        assertEquals(mapOf<String, String>(), oreData("other"))
        MnDataSaver.setWorldData(other.overworld, class_1923(9, 9), class_2960("minecraft:coal_ore"))
        other.start()
        assertEquals(mapOf("[9, 9]" to "minecraft:coal_ore"), oreData("other"))
        // The unreadable file must not make the next write throw.
        File("other/ore.dat").writeText("not gzip")
        MnDataSaver.setWorldData(other.overworld, class_1923(0, 0), class_2960("minecraft:iron_ore"))
    }

    @Test
    fun `the geo hammer reports the deposit at a sample only, and shows its tooltip`() {
        val player = class_3222(server.overworld)
        val hammer = class_1799(Main.item("mineralas:geo_hammer"))
        // A use below the sample, not on it, must give no message and cost no durability, as the
        // damage of 1 after two uses shows.
        Main.use(player, hammer, class_2338(samples[0].method_10263(), 10, samples[0].method_10260()))
        Main.use(player, hammer, samples[0])
        // No loaded mod's language file names vanilla blocks, so the block's translation key shows
        // as is.
        assertEquals(listOf("The deposit below holds: block.minecraft.iron_ore"), player.messages)
        assertEquals(listOf(class_3417.field_14658), server.overworld.sounds)
        assertEquals(1, hammer.method_7919())
        class_437.shiftDown = false
        assertEquals("[Hold Shift for more]", Main.tooltip("mineralas:geo_hammer").toString())
    }

    @Test
    fun `the eraser clears its chunk of all but the listed ores`() {
        val chunk = class_1923(samples.last())
        val ores = Main.blocksLeft(server.overworld, chunk).filterKeys { it.method_12832().endsWith("iron_ore") }
        Main.use(class_3222(server.overworld), class_1799(Main.item("mineralas:eraser")), samples.last())
        // The eraser leaves exactly the iron ore counts taken before, with the stone, the
        // deepslate and the sample removed.
        assertEquals(ores, Main.blocksLeft(server.overworld, chunk))
        class_437.shiftDown = true
        assertEquals("[Clears the chunk of everything but ores]", Main.tooltip("mineralas:eraser").toString())
    }

    @Test
    fun `modmenu gets the default factory, which builds no screen`() {
        // One modmenu entrypoint is declared, and it keeps the interface's default factory.
        assertEquals(listOf(null), FabricLoader.getEntrypointContainers("modmenu", ModMenuApi::class.java).map { it.entrypoint.getModConfigScreenFactory().create(null) })
    }
}
