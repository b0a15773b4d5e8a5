/*
 * Shows the first onboarding screen: a pager of slides that advances by itself, plus sign-in and
 * get-started buttons that navigate onward. onCreateView inflates the binding, underlines the end
 * of the sign-in label, installs the pager scroller and adapter, and logs a landing event. Call
 * order matters: onResume starts a Timer that moves to the next page every SLIDE_DELAY ms on the
 * UI thread, and onPause cancels it, so the timer field is only set once the fragment has resumed.
 */
package com.ixlator.genesis.feature.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentOnboardingBinding
import com.ixlator.genesis.util.ViewPageScroller
import com.ixlator.genesis.util.setViewPageScroller
import com.ixlator.genesis.util.tracking.AnalyticsManager
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.inject

class OnboardingFragment : Fragment() {

    lateinit var binding: FragmentOnboardingBinding
    lateinit var timer: Timer

    private val analyticsManager: AnalyticsManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentOnboardingBinding>(
            inflater, R.layout.fragment_onboarding, container, false
        )

        // Underline the trailing "sign in" part of the label
        val spannableSignIn = SpannableString(getString(R.string.onboarding_sign_in))
        // The span covers the last N characters, where N is the length of the sign-in string; for
        // a 25-character label and a 7-character suffix it underlines indices 18 to 25. This
        // assumes the label ends with that text.
        spannableSignIn.setSpan(
            UnderlineSpan(), spannableSignIn.length - getString(R.string.authentication_sign_in).length,
            spannableSignIn.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.viewPager.setViewPageScroller(ViewPageScroller(requireContext()))

        analyticsManager.trackEvent("initial_landing")

        binding.signInButton.apply {
            text = spannableSignIn
            setOnClickListener {
                // Navigating only while this fragment is the current destination means a second
                // quick tap does not fire the action from the next screen, where the action id may
                // not resolve.
                if(findNavController().currentDestination?.id == R.id.onboardingFragment) {
                    findNavController().navigate(R.id.action_onboardingFragment_to_signInFragment)
                }
            }
        }

        binding.getStartedButton.setOnClickListener {
            if(findNavController().currentDestination?.id == R.id.onboardingFragment) {
                findNavController().navigate(R.id.action_onboardingFragment_to_goalSelectionFragment)
                analyticsManager.trackEvent("customize_start")
            }
        }

        binding.viewPager.adapter = OnboardingPagerAdapter()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A new Timer is created on every resume because a cancelled Timer cannot schedule more
        // tasks.
        timer = Timer()
        timer.scheduleAtFixedRate(SliderTimer(), SLIDE_DELAY, SLIDE_DELAY)
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    private inner class SliderTimer : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's background thread, so the view change is posted to the
            // UI thread. Nothing happens when the fragment has no activity.
            activity?.runOnUiThread {
                // Advance to the next page, wrapping back to the first after the last
                binding.viewPager.apply {
                    // Pages are indexed 0 to 3, so from page 3 the pager goes back to 0 rather
                    // than past the end.
                    if (currentItem < 3)
                        currentItem += 1
                    else
                        currentItem = 0
                }
            }
        }
    }

    companion object {
        /**
         * Used as both the initial delay and the period, in milliseconds.
         */
        const val SLIDE_DELAY = 5000L
    }
}
