/*
 * Maps JSON keys such as questionText and explanation onto differently named id, question and
 * answer properties.
 */
package com.ixlator.genesis.model

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("questionId") val id: Int,
    @SerializedName("questionText") val question: String,
    @SerializedName("explanation") val answer: String,
    @SerializedName("imageName") var imageName: String = ""
)
