/*
 * Shows the setup confirmation step: the description and then the next button fade in after fixed
 * delays, a landing event is logged, and next opens reminders with fade animations. Delayed fades
 * are queued on a Handler and cleared in onDestroyView, so none of them runs against a binding
 * whose view is gone.
 */
package com.ixlator.genesis.feature.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentSetupConfirmationBinding
import com.ixlator.genesis.feature.shared.IxlatorBindingFragment
import com.ixlator.genesis.feature.shared.fadeAnimations
import com.ixlator.genesis.util.fadeIn
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject

class SetupConfirmationFragment : IxlatorBindingFragment<FragmentSetupConfirmationBinding>(
    R.layout.fragment_setup_confirmation) {

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    override fun provideToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both delays are counted from onViewCreated, so the description appears after 2 s and the
        // button after 4 s.
        handler.postDelayed({
            binding.confirmationDescription.fadeIn()
        }, animationDurationShort)

        handler.postDelayed({
            binding.next.fadeIn()
        }, animationDurationLong)

        analyticsManager.trackEvent("onboard_land_reminders_pepTalk")

        binding.next.setOnClickListener {
            if(findNavController().currentDestination?.id == R.id.setupConfirmationFragment) {
                findNavController().navigate(R.id.action_setupConfirmationFragment_to_remindersFragment,
                    null, fadeAnimations)
            }
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
