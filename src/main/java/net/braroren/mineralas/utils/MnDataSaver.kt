/*
 * Keeps ore.dat in the world root, a record keyed by chunk position with ore ids as values. A
 * server-start hook creates the file when missing, so setWorldData can read it later. Each update
 * reads the whole file, sets one key and writes everything back.
 */
package net.braroren.mineralas.utils

import java.io.File
import java.io.FileInputStream

import net.braroren.mineralas.Mineralas
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.minecraft.class_1923
import net.minecraft.class_2487
import net.minecraft.class_2507
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_5218

object MnDataSaver {

    init {
        // Make sure the ore data file exists in the world root before the server starts
        ServerLifecycleEvents.SERVER_STARTING.register(ServerLifecycleEvents.ServerStarting { server ->
            val worldDataFile = File(server.method_27050(class_5218.field_24188).toFile(), "ore.dat")
            if (!worldDataFile.exists()) {
                worldDataFile.createNewFile()
                // A fresh empty record is written at once so later reads find content, not a
                // zero-byte file.
                class_2507.method_30614(class_2487(), worldDataFile)
            }
        })
    }

    fun setWorldData(world: class_3218, chunkPos: class_1923, oreId: class_2960) {
        val worldDataFile = File(world.method_8503().method_27050(class_5218.field_24188).toFile(), "ore.dat")
        // A failure to read, parse or write is only logged, so that update is lost without being
        // retried.
        runCatching {
            val worldData = FileInputStream(worldDataFile).use { worldDataStream ->
                class_2507.method_10629(worldDataStream)
            }

            worldData.method_10582(chunkPos.toString(), oreId.toString())
            class_2507.method_30614(worldData, worldDataFile)
        }.onFailure {
            Mineralas.logger.info(it.stackTraceToString())
        }
    }
}
