/*
 * Runs the contact-us screen. On view creation it writes a subject built from the app version into
 * the view model, then observes the view model's success and error events. Success shows a long
 * snackbar and pops the back stack. An error shows a no-internet message when the network is
 * unavailable, otherwise a generic error. Focusing the message input scrolls the scroll view down.
 */
package com.ixlator.genesis.feature.contactus

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.BuildConfig
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentContactUsBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.util.isNetworkAvailable
import com.ixlator.genesis.util.showWithMargins
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition

class ContactUsFragment : IxlatorFragment<FragmentContactUsBinding, ContactUsViewModel>(R.layout.fragment_contact_us) {

    override val viewModel by viewModelByClass(ContactUsViewModel::class, null, null, null, emptyParameterDefinition())

    override fun provideToolbar(): Toolbar = binding.appbar.toolbar

    override fun needsCloseButton(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSubjectText()

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked up when the view is recreated.
        viewModel.onSuccessAction.observe(viewLifecycleOwner, Observer {
            Snackbar.make(
                binding.root,
                getString(R.string.contact_us_success_message),
                Snackbar.LENGTH_LONG
            ).showWithMargins()
            findNavController().popBackStack()
        })

        viewModel.onErrorAction.observe(viewLifecycleOwner, Observer {
            if (!requireContext().isNetworkAvailable()) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.authentication_no_internet),
                    Snackbar.LENGTH_SHORT
                ).showWithMargins()
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.contact_us_error_message),
                    Snackbar.LENGTH_LONG
                ).showWithMargins()
            }
        })

        binding.let {
            it.messageInput.setOnFocusChangeListener { _, isFocused ->
                if (isFocused)
                    // The scroll view's bottom is its position within its parent, not its content
                    // height.
                    it.scrollView.smoothScrollTo(
                        0,
                        it.scrollView.bottom
                    )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Splits VERSION_NAME at its last dot into two format arguments. For example, "2.4.1" gives
     * "2.4" and "1", because the end index (length - 1) + 1 equals length. A name with no dot
     * makes lastIndexOf return -1, so the first substring call throws.
     */
    private fun setSubjectText() {
        viewModel.subjectText.set(
            String.format(
                getString(R.string.contact_us_subject_format),
                BuildConfig.VERSION_NAME.substring(0, BuildConfig.VERSION_NAME.lastIndexOf('.')),
                BuildConfig.VERSION_NAME.substring(
                    BuildConfig.VERSION_NAME.lastIndexOf('.') + 1,
                    (BuildConfig.VERSION_NAME.length - 1) + 1
                )
            )
        )
    }

}
