/*
 * Supplies deposits to add and ids to remove; both default empty.
 */
package net.braroren.mineralas.api

import net.braroren.mineralas.config.Deposit

interface MineralasApi {
    fun addOres(): Map<String, Deposit> = emptyMap()
    fun removeOres(): List<String> = emptyList()
}
