/*
 * Mutable badge record whose every field defaults to empty or zero.
 */
package com.ixlator.genesis.model

data class Badge(
    var userId: String = "",
    var dateEarned: String = "",
    var numDays: Int = 0,
    var startDate: String = "",
    var type: String = ""
)
