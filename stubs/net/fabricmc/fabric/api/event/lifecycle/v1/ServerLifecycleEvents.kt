// Stand-in for Fabric API: the server lifecycle event that the host fires as the server starts.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.server.MinecraftServer

object ServerLifecycleEvents {
    val SERVER_STARTING = Event<ServerStarting>()

    fun interface ServerStarting {
        fun onServerStarting(server: MinecraftServer)
    }
}
