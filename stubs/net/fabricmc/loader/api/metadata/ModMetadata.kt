// Stand-in for Fabric Loader: a mod's metadata, from its fabric.mod.json.
package net.fabricmc.loader.api.metadata

class ModMetadata(val id: String)
