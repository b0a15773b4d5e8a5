/*
 * Pairs two image ints with an on flag, false by default.
 */
package com.ixlator.genesis.model

data class BadgeAchievement(
    val imageOn: Int,
    val imageOff: Int,
    val isOn: Boolean = false
)
