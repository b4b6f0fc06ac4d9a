// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the classpath and in the jars and
// folders under ./mods; their entrypoints are instantiated on request.
package net.fabricmc.loader.api

import java.io.File
import java.net.URLClassLoader
import kotlinx.serialization.json.*
import net.fabricmc.loader.api.metadata.ModMetadata

class ModContainer(val metadata: ModMetadata, val json: JsonObject)

class EntrypointContainer<T>(val entrypoint: T, val provider: ModContainer)

object FabricLoader {
    val classLoader = URLClassLoader(File("mods").listFiles().orEmpty().map { it.toURI().toURL() }.toTypedArray(), javaClass.classLoader)
    val mods = classLoader.getResources("fabric.mod.json").toList().map { url ->
        Json.parseToJsonElement(url.readText()).jsonObject.let { ModContainer(ModMetadata(it["id"]!!.jsonPrimitive.content), it) }
    }

    fun getInstance() = this

    fun isModLoaded(id: String) = mods.any { it.metadata.id == id }

    /** Each entrypoint of [key] is a class name, or an object whose `value` is one; a Kotlin object gives its INSTANCE. */
    fun <T> getEntrypointContainers(key: String, type: Class<T>) = mods.flatMap { mod ->
        mod.json["entrypoints"]?.jsonObject?.get(key)?.jsonArray.orEmpty().map { entry ->
            val entryClass = classLoader.loadClass(((entry as? JsonObject)?.get("value") ?: entry).jsonPrimitive.content)
            val instance = runCatching { entryClass.getField("INSTANCE").get(null) }.getOrElse { entryClass.getConstructor().newInstance() }
            EntrypointContainer(type.cast(instance), mod)
        }
    }
}
