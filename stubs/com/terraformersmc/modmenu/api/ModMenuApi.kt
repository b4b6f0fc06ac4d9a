// Stand-in for ModMenu's API: the default factory builds no screen.
package com.terraformersmc.modmenu.api

import net.minecraft.class_437

fun interface ConfigScreenFactory<S : class_437> {
    fun create(parent: class_437?): S?
}

interface ModMenuApi {
    fun getModConfigScreenFactory(): ConfigScreenFactory<*> = ConfigScreenFactory<class_437> { null }
}
