/*
 * Base fragment that inflates a data-binding layout, connects an optional toolbar to the
 * navigation controller and drawer, and pushes that toolbar below the status bar. onAttach copies
 * the status bar height from a hosting MainActivity. onCreateView inflates the binding tied to the
 * view lifecycle, and onViewCreated applies the top margin. onActivityCreated installs the toolbar
 * as the action bar and sets destination-specific navigation clicks. Subclasses pick the layout
 * through the constructor and opt into each behavior by overriding provideToolbar,
 * provideDrawerLayout, needsCloseButton and needsFitsSystemWindows.
 */
package com.ixlator.genesis.feature.shared

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject

abstract class IxlatorBindingFragment<VB : ViewDataBinding>(
    private val layoutResourceId: Int
) : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: VB

    /**
     * Stays 0 unless the host is MainActivity; used as the toolbar's top margin.
     */
    private var statusBarHeight = 0

    /**
     * When true, the toolbar's up indicator is replaced by a close icon.
     */
    open fun needsCloseButton() = false

    /**
     * Also copied onto the parent fragment's view fitsSystemWindows in onCreateView, not only used
     * for the toolbar margin.
     */
    open fun needsFitsSystemWindows() = false

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Returning null skips all toolbar setup, including the status bar margin.
     */
    abstract fun provideToolbar(): Toolbar?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity() as AppCompatActivity

        // Clears the activity title; the cast selects the CharSequence overload over the
        // resource-id one.
        activity.setTitle(null as CharSequence?)

        provideToolbar()?.let { toolbar ->
            activity.setSupportActionBar(toolbar)
            // Icon and title now follow the nav graph; with a drawer layout, top-level
            // destinations show the drawer icon.
            toolbar.setupWithNavController(findNavController(), provideDrawerLayout())

            if (needsCloseButton()) {
                // The toolbar's action bar has no home-as-up option of its own; without it the
                // indicator below would clear the navigation icon.
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
            }

            val currentDestination = findNavController().currentDestination
            // These listeners replace the click handling setupWithNavController installed, so each
            // branch repeats the usual action and adds an analytics event.
            if (currentDestination != null && currentDestination.id == R.id.dashboardFragment) {
                toolbar.setNavigationOnClickListener {
                    analyticsManager.trackEvent("home_click_menu")
                    provideDrawerLayout()?.openDrawer(GravityCompat.START)
                }
            } else if (currentDestination != null && currentDestination.id == R.id.courseDetailFragment) {
                toolbar.setNavigationOnClickListener {
                    analyticsManager.trackEvent("packDetail_click_back")
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Null by default, so the controller gets no drawer and the dashboard menu click opens
     * nothing.
     */
    open fun provideDrawerLayout(): DrawerLayout? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any other host leaves statusBarHeight at 0.
        val activity = requireActivity()
        if (activity is MainActivity) {
            statusBarHeight = activity.statusBarHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId,
            container,
            false
        )
        // Ties LiveData observation to the view lifecycle, so observers stop when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Changes the parent fragment's view, not this one; for a fragment with no parent nothing
        // happens.
        parentFragment?.view?.fitsSystemWindows = needsFitsSystemWindows()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (needsFitsSystemWindows()) {
            provideToolbar()?.let { toolbar ->
                // Push the toolbar below the status bar
                with(toolbar.layoutParams as ViewGroup.MarginLayoutParams) {
                    // Only the top margin changes, e.g. a 24 px status bar gives a 24 px top
                    // margin; the cast throws if the parent's layout params carry no margins.
                    setMargins(leftMargin, statusBarHeight, rightMargin, bottomMargin)
                }
            }
        }
    }
}
