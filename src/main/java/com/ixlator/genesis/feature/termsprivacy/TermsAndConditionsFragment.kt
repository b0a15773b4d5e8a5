/*
 * Shows the terms and conditions by reusing the shared terms-and-privacy screen with its own title
 * and bundled page.
 */
package com.ixlator.genesis.feature.termsprivacy

import android.os.Bundle
import android.view.View
import com.ixlator.genesis.R

class TermsAndConditionsFragment : TermsAndPrivacyBaseFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.title.set(resources.getString(R.string.terms_conditions))

        // Runs after super.onViewCreated, so the web view already has its transparent background.
        loadFile(TermsAndPrivacyViewModel.TERMS_URL)
    }
}
