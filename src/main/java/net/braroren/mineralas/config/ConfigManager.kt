/*
 * Reads the mod's JSON configs under config/mineralas, relative to the working folder. The two
 * base files are created with empty defaults on first read, while files under mod_config are read
 * as they are and throw if absent.
 */
package net.braroren.mineralas.config

import java.io.File
import java.nio.file.Paths
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The base files are written when absent and read as the user left them.
 */
object ConfigManager {
    /**
     * encodeDefaults makes written files list every Deposit field, even unchanged ones.
     */
    val json = Json { prettyPrint = true; encodeDefaults = true }
    private val configDir = Paths.get("", "config", "mineralas").toFile()
    val modConfigDir = File(configDir, "mod_config")

    fun readOres(): MutableMap<String, Deposit> = read(File(configDir, "ores.json"), mutableMapOf())
    fun readRemoveFeatures(): MutableList<String> = read(File(configDir, "remove_features.json"), mutableListOf())
    fun readOresModConfig(file: File): Map<String, Deposit> = json.decodeFromString(file.readText())
    fun readRemoveModConfig(file: File): List<String> = json.decodeFromString(file.readText())

    /**
     * A fresh start writes the default once, such as "[]". An existing file is never rewritten, so
     * malformed text throws from decodeFromString.
     */
    private inline fun <reified T> read(file: File, default: T): T {
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.writeText(json.encodeToString(default))
        }
        return json.decodeFromString(file.readText())
    }
}
