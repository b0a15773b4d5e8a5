/*
 * Activity that reads the system status bar height, sets the main layout and drives its navigation
 * host. A destination listener hides the keyboard on every change and keeps the screen on, with
 * the window drawn past its limits, on the two meditation session screens only. Back on the
 * dashboard or onboarding screen closes the activity; elsewhere it pops the back stack, logging an
 * event when leaving course detail. An intent flag from the audio player service opens the
 * meditation session on first creation.
 */
package com.ixlator.genesis.feature.shared

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ActivityMainBinding
import com.ixlator.genesis.feature.meditation.AudioPlayerService
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Read by IxlatorBindingFragment in onAttach; starts at 0.
     */
    var statusBarHeight = 0
    /**
     * Uses the root view's window token, so whatever field holds the keyboard in this window loses
     * it.
     */
    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onBackPressed() {
        val currentDestination = findNavController(R.id.fragment).currentDestination
        // These count as root screens, so back closes the activity instead of popping.
        if (currentDestination != null &&
            (R.id.dashboardFragment == currentDestination.id ||
            R.id.onboardingFragment == currentDestination.id)) {
            finish()
            return
        }

        val currentDestinationTemp = findNavController(R.id.fragment).currentDestination
        if (currentDestinationTemp != null && R.id.courseDetailFragment == currentDestinationTemp.id) {
            analyticsManager.trackEvent("packDetail_click_back")
        }
        // popBackStack follows history rather than the graph's parent destination.
        findNavController(R.id.fragment).popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Looks up the platform dimension by name; an id of 0 means none was found and the height
        // stays 0.
        val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarResId > 0) statusBarHeight = resources.getDimensionPixelSize(statusBarResId)
        // The height is set before super.onCreate because fragments restored there run onAttach
        // and read it.
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // Runs on each destination change.
        findNavController(R.id.fragment).addOnDestinationChangedListener { _, _, _ ->
            hideKeyboardFrom(this@MainActivity, binding.root)

            // Keep screen on during meditation
            val destination = findNavController(R.id.fragment).currentDestination
            if (destination != null && 
                (destination.id == R.id.meditationSessionFragment || 
                 destination.id == R.id.selfMeditationSessionFragment)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } else {
                // Cleared on every other destination so the flags never outlive the session
                // screens.
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
        
        // The savedInstanceState check keeps a recreation from repeating the navigation.
        if (savedInstanceState == null && intent.getBooleanExtra(AudioPlayerService.OPEN_MEDITATION_SESSION, false)) {
            findNavController(R.id.fragment).navigate(R.id.action_dashboardFragment_to_meditationSessionFragment)
        }
    }
}
