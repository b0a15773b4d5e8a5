package com.ixlator.genesis.feature.authentication

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper

/**
 * Holds the sign-in form's email, password and loading flag, with loading starting false, and
 * exposes AdvertisingInfoHelper's members by delegating to the injected helper.
 */
class SignInViewModel(advertisingInfoHelper: AdvertisingInfoHelper) : ViewModel(), AdvertisingInfoHelper by advertisingInfoHelper {
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val loading = ObservableField(false)
}
