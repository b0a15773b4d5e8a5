/*
 * Holds the sign-up form's inputs and flags as observable fields for data binding, with the policy
 * and loading flags starting false, and delegates AdvertisingInfoHelper to the injected helper.
 */
package com.ixlator.genesis.feature.authentication

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper

class SignUpViewModel(advertisingInfoHelper: AdvertisingInfoHelper)
    : ViewModel(), AdvertisingInfoHelper by advertisingInfoHelper {
    val name = ObservableField<String>()
    val email = ObservableField<String>()
    val password = ObservableField<String>()

    val policyChecked = ObservableField<Boolean>(false)

    // Whether to show progress indicator or not
    val loading = ObservableField<Boolean>(false)
}
