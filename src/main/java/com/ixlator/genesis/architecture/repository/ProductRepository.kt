/*
 * Loads the product list from the local database, or from the server through the API gateway when
 * the database has none. Server products are mapped to the app model and cached through
 * productDAO. productsReceived tracks whether a fetch has finished.
 */
package com.ixlator.genesis.architecture.repository

import androidx.databinding.ObservableField
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Product
import com.ixlator.genesis.storage.database.ProductDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall
import java.util.ArrayList

class ProductRepository(
        private val apiGatewayClient: DragonDataClient,
        val preferenceManager: PreferenceManager,
        val productDAO: ProductDAO
) {
    val productsFromServer: MutableList<Product> = ArrayList<Product>()

    /**
     * Holds null until the first fetch sets it false; the uiBlock then sets it true.
     */
    val productsReceived = ObservableField<Boolean>()

    private fun mapProduct(product: com.ixlator.android.sdk.model.Product): Product {
        return Product(product.productId, product.durationInSeconds, product.durationType, product.name, product.platform, product.price, product.referenceName, product.pricingExplanation)
    }

    fun fetchProductFromServer() {
        productsReceived.set(false)
        makeAPIGatewayCall(uiBlock = { productsReceived.set(true) }, threadBlock = {
            val all = productDAO.getAll()
            if (all.isNullOrEmpty()) {
                // Cleared first so each fetch replaces the list rather than appending to it.
                productsFromServer.clear()
                val productList = apiGatewayClient.productAllGet(it)
                productList.elements.forEach {
                    productsFromServer.add(mapProduct(it))
                }
                // Stored so later fetches read from productDAO and skip the server call.
                productDAO.addAll(productsFromServer)
            } else {
                productsFromServer.clear()
                productsFromServer.addAll(all)
            }
        })
    }
}
