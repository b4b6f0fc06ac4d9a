/*
 * Builds the final ore and feature-removal lists the first time the object is used. Property
 * initialisers run before init, so the base config is read first. Init then writes default per-mod
 * files under config/mineralas/mod_config for mineralas entrypoints and for four built-in compat
 * classes, creating only files that are absent. Last, it merges the files of loaded mods on top.
 */
package net.braroren.mineralas.compat

import java.io.File
import java.nio.file.Paths
import kotlinx.serialization.encodeToString
import net.braroren.mineralas.api.MineralasApi
import net.braroren.mineralas.compat.nativeCompat.IndRevCompat
import net.braroren.mineralas.compat.nativeCompat.ModernIndustrializationCompat
import net.braroren.mineralas.compat.nativeCompat.PowahCompat
import net.braroren.mineralas.compat.nativeCompat.TechRebornCompat
import net.braroren.mineralas.config.ConfigManager
import net.braroren.mineralas.config.Deposit
import net.fabricmc.loader.api.FabricLoader

object MnCompat {

   /**
    * Base ore table from ConfigManager; it is mutable because the merge overwrites any key that a
    * loaded mod's ores.json also defines.
    */
   val oresFinal = ConfigManager.readOres()
   /**
    * Base removal list; the merge appends each id from loaded mods' remove_features.json.
    */
   val featuresFinal = ConfigManager.readRemoveFeatures()

    init {

        // Write default configs for mods that provide the "mineralas" entrypoint
        FabricLoader.getInstance().getEntrypointContainers("mineralas", MineralasApi::class.java).forEach {
            // The provider's id names the folder, and the merge later matches that folder name
            // with isModLoaded.
            val id = it.provider.metadata.id
            val api = it.entrypoint

            val configPath = Paths.get("","config","mineralas","mod_config",id).toFile()
            val removeFile = File(configPath, "remove_features.json")
            val oresFile = File(configPath, "ores.json")

            if(!configPath.exists()) configPath.mkdirs()
            if(!removeFile.exists()){
                removeFile.createNewFile()
                removeFile.writeText(ConfigManager.json.encodeToString(api.removeOres()))
            }
            if(!oresFile.exists()){
                oresFile.createNewFile()
                oresFile.writeText(ConfigManager.json.encodeToString(api.addOres()))
            }
        }

        // These run before the merge, so a file they create here is read in the same start.
        genConfig(ModernIndustrializationCompat(),"modern_industrialization")
        genConfig(TechRebornCompat(),"techreborn")
        genConfig(IndRevCompat(),"indrev")
        genConfig(PowahCompat(),"powah")

        // Merge the configs of loaded mods into the final ore and feature lists
        ConfigManager.modConfigDir.listFiles()?.forEach { mod ->
            if(FabricLoader.getInstance().isModLoaded(mod.name)){
                val removeFile = Paths.get("","config","mineralas","mod_config",mod.name,"remove_features.json").toFile()
                val oreFile = Paths.get("","config","mineralas","mod_config",mod.name,"ores.json").toFile()

                // When several mods define the same key, the folder listed last wins, and
                // listFiles promises no order.
                ConfigManager.readOresModConfig(oreFile).forEach { (key, value) ->
                    oresFinal[key] = value
                }
                ConfigManager.readRemoveModConfig(removeFile).forEach {
                    featuresFinal.add(it)
                }
            }
        }
    }

    /**
     * Same steps as the entrypoint loop, but they run only when the named mod is loaded.
     */
    private fun genConfig(api: MineralasApi, id: String) {
        if(FabricLoader.getInstance().isModLoaded(id)){
            val configPath = Paths.get("","config","mineralas","mod_config",id).toFile()
            val removeFile = File(configPath, "remove_features.json")
            val oresFile = File(configPath, "ores.json")

            if(!configPath.exists()) configPath.mkdirs()
            if(!removeFile.exists()){
                removeFile.createNewFile()
                removeFile.writeText(ConfigManager.json.encodeToString(api.removeOres()))
            }
            if(!oresFile.exists()){
                oresFile.createNewFile()
                oresFile.writeText(ConfigManager.json.encodeToString(api.addOres()))
            }
        }
    }

}
