/*
 * Holds the forgot-password email and treats any non-empty string as a complete entry.
 */
package com.ixlator.genesis.feature.authentication

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ForgotPasswordViewModel: ViewModel() {
    val email = ObservableField<String>()
    fun isEmailEntryComplete(email: String): Boolean {
        return email.isNotEmpty()
    }
}
