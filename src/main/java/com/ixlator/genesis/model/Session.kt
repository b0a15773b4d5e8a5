/*
 * Mutable session record of two string IDs, two integer IDs, end date, duration and goal,
 * defaulting to empty strings and zeros.
 */
package com.ixlator.genesis.model

data class Session(
    var userId: String = "",
    var themeId: String = "",
    var packId: Int = 0,
    var meditationId: Int = 0,
    var endDate: String = "",
    var duration: Int = 0,
    var goal: String = ""
)
