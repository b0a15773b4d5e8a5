/*
 * Holds three shared product slots in a companion object, so every observer sees the same values
 * app-wide.
 */
package com.ixlator.genesis.util

import androidx.databinding.ObservableField
import com.ixlator.genesis.model.Product

class Premium {
    companion object {
        val annualProduct = ObservableField<Product>()
        val monthlyProduct = ObservableField<Product>()
        val lifetimeProduct = ObservableField<Product>()
    }
}
