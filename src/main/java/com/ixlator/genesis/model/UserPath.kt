/*
 * Mutable per-user record of integer indexes, a Customization list and a map of string keys to
 * integer lists, all empty or zero by default.
 */
package com.ixlator.genesis.model

data class UserPath(
  var userId: String = "",
  var currentShiftNo: Int = 0,
  var durationIndex: Int = 0,
  var timerPresetLastSelectedId: Int = 0,
  var customizations: ArrayList<Customization> = arrayListOf(),
  var dragonMeditations: MutableMap<String,ArrayList<Int>> = mutableMapOf()
)
