/*
 * Immutable theme record that Gson fills from the JSON keys id, name and sortNumber.
 */
package com.ixlator.genesis.model

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sortNumber")
    val sortNumber: Int
)
