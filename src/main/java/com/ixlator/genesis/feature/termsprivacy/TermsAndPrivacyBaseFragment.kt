/*
 * Base screen that shows a local HTML page in a transparent web view, with a toolbar and close
 * button. Its title comes from a Koin-provided view model. Subclasses set that title and call
 * loadFile after super.onViewCreated.
 */
package com.ixlator.genesis.feature.termsprivacy

import android.os.Bundle
import android.view.View
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentTermsPolicyBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

open class TermsAndPrivacyBaseFragment : IxlatorFragment<FragmentTermsPolicyBinding, TermsAndPrivacyViewModel>(R.layout.fragment_terms_policy) {

    override val viewModel: TermsAndPrivacyViewModel by viewModel()

    /**
     * Reads binding, so call it only while the fragment's view exists.
     */
    fun loadFile(filePath: String) {
        binding.webView.loadUrl(filePath)
    }

    override fun provideToolbar() = binding.appbar.toolbar

    override fun needsCloseButton() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.setTransparentBackground()
    }
}
