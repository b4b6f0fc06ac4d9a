/*
 * Holds serializable deposit settings, each with a default: an on/off flag, rarity, size and a Y
 * band.
 */
package net.braroren.mineralas.config

import kotlinx.serialization.Serializable

@Serializable
data class Deposit(
    val depositEnabled: Boolean = true,
    val depositRarity: Int = 10,
    val depositSize: Int = 16,
    val minY: Int = -64,
    val maxY: Int = 64
)
