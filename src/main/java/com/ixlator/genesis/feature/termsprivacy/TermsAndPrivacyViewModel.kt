/*
 * Holds the observable screen title and the URLs of the two pages bundled in the app's assets.
 */
package com.ixlator.genesis.feature.termsprivacy

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TermsAndPrivacyViewModel : ViewModel() {

    val title = ObservableField<String>()

    companion object {
        const val PRIVACY_URL = "file:///android_asset/privacy_policy.html"
        const val TERMS_URL = "file:///android_asset/terms_and_conditions.html"
    }
}
