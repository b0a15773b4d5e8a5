/*
 * Holds one product parsed by Gson. The JSON key productId fills id, while referenceName fills the
 * productId property. Its default of none covers Kotlin calls that leave that argument out.
 */
package com.ixlator.genesis.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Product(@SerializedName("productId") val id: Int,
                   @SerializedName("durationInSeconds") val durationInSeconds: BigDecimal,
                   @SerializedName("durationType") val durationType: String,
                   @SerializedName("name") val name: String,
                   @SerializedName("platform") val platform: String,
                   @SerializedName("price") val price: BigDecimal,
                   @SerializedName("referenceName") val productId: String? = "none",
                   @SerializedName("pricingExplanation") val pricingExplanation: String?
)
