/*
 * Holds the three password fields bound to the change-password form, along with the match and
 * length checks that the fragment uses.
 */
package com.ixlator.genesis.feature.authentication

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ChangePasswordViewModel : ViewModel() {
    val oldPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val newPasswordConfirm = ObservableField<String>()

    /**
     * Two unset fields compare equal, so this returns true.
     */
    fun doesPasswordsMatch() = newPassword.get() == newPasswordConfirm.get()
    /**
     * An unset field becomes "null", length 4, so it fails.
     */
    fun isPasswordLongEnough() = newPassword.get().toString().length >= 6
}
