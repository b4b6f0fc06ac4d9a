package net.braroren.mineralas

import java.io.File

/** Empties the test's working folder, then writes [files] (path to text) before the mod is touched. */
fun prepare(vararg files: Pair<String, String>) {
    listOf("config", "mods", "world", "other").forEach { File(it).deleteRecursively() }
    files.forEach { (path, text) -> File(path).apply { parentFile.mkdirs() }.writeText(text) }
}
