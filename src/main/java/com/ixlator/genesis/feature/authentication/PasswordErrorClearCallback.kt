/*
 * Clears the error on the sign-up fragment's password input whenever the observed field reports
 * any property change, whatever the new value.
 */
package com.ixlator.genesis.feature.authentication

import androidx.databinding.Observable
import androidx.databinding.ObservableField

internal class PasswordErrorClearCallback(private val field: ObservableField<String>, private val fragment: SignUpFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        field.get()
        fragment.binding.passwordInput.error = null
    }
}
