/*
 * Runs the dashboard screen: on view creation it hands a SubscriptionHandler to the view model,
 * syncs the view model, and either sends an unauthenticated user to onboarding or builds a
 * DashboardAdapter whose callbacks route taps to course detail, goal selection, meditation session
 * or pricing screens. The choice depends on the tapped pack's core number, the per-core set-up
 * flags and premium status. PreferenceManager carries the state shared between these paths:
 * currentCorePack, packJustFinished, newCoreNoToBeChanged and the set-up flags. The adapter
 * callbacks and the scrolling code both read them. In onResume a callback on viewModel.loading
 * waits for loading to become false, picks the core pack number to show and, unless an entry
 * animation was requested, smooth-scrolls the core list after 1.5 s; onPause removes that
 * callback. When the arguments request animation, onViewCreated instead schedules a scroll and a
 * grow-then-shrink pulse of the target card after 1.6 s.
 */
package com.ixlator.genesis.feature.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.ProductRepository
import com.ixlator.genesis.databinding.FragmentDashboardBinding
import com.ixlator.genesis.feature.premium.PurchaseCallbacks
import com.ixlator.genesis.feature.premium.SubscriptionHandler
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.feature.shared.nonModalNavAnimations
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.handleProducts
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.material.navigation.NavigationView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * [Fragment] responsible for representing the app's dashboard.
 */
class DashboardFragment : IxlatorFragment<FragmentDashboardBinding,
    DashboardViewModel>(R.layout.fragment_dashboard) {

    /** [DashboardViewModel] instance defined at runtime */
    override val viewModel: DashboardViewModel by viewModel()

    /** Dependencies from Koin */
    internal val preferenceManager: PreferenceManager by inject()
    /**
     * Read only by the play callback, which looks up the next meditation of a pack in
     * meditationsFromServer.
     */
    private val meditationRepository: MeditationRepository by inject()
    /**
     * Passed to handleProducts once per view creation.
     */
    private val productRepository: ProductRepository by inject()
    /**
     * Receives every analytics event fired on this screen: screen landing, pack taps, quick play
     * and drawer menu clicks.
     */
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Assigned in onViewCreated. The PurchaseCallbacks object created there reads this field
     * inside every callback, so a callback that ran before the assignment finished would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionHandler: SubscriptionHandler

    /** Variable representing if we should animate or not */
    internal var shouldAnimate = false

    /** Loading callback registered in onResume and removed in onPause */
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Core pack numbers are 1-based. The scrolling code turns a pack number into a list position
     * by subtracting one, so pack 1 maps to position 0.
     */
    companion object {
        /** Int representing the total number of core packs */
        const val CORE_PACKS_NUMBER = 4

        /** Int representing the first pack */
        const val CORE_PACK_ONE = 1
    }

    /******************************************************************************
     *********************************** LIFECYCLE ********************************
     *****************************************************************************/

    /** Function called when the fragment is created */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class must run before the fragment changes its own state.
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks, which the toolbar set up through
        // provideToolbar uses.
        setHasOptionsMenu(true)
    }

    /** Function called when the fragment's view is being destroyed */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Function called when the fragment is paused */
    override fun onPause() {
        // The window background belongs to the activity, so it is set back to the non-dashboard
        // drawable before another screen shows.
        super.onPause()
        // Undoes the img_bg_double_angle background that onResume applied. Without this, the next
        // screen would inherit the dashboard background.
        this.activity?.window?.setBackgroundDrawableResource(R.drawable.img_bg_angle)
        // Each onResume registers a new callback object. Removing it here keeps callbacks from
        // piling up, one per resume, and stops a loading change on a hidden screen from scheduling
        // scrolls.
        loadingCallback?.let { viewModel.loading.removeOnPropertyChangedCallback(it) }
        // Clearing the reference makes a second onPause a no-op and leaves onResume free to store
        // a fresh callback.
        loadingCallback = null
    }

    /** Function called when the fragment is gaining focus */
    override fun onResume() {
        // The base class runs first, then the dashboard background and the loading callback are
        // applied.
        super.onResume()
        // Use the dominant background drawable for the dashboard
        activity?.window?.setBackgroundDrawableResource(R.drawable.img_bg_double_angle)

        // Add the property change callback
        val callback = object :
            Observable.OnPropertyChangedCallback() {
            // Called on every change of loading, but it acts only once loading reads false. A
            // switch to true, or a change that leaves loading true, is ignored. Registration does
            // not call it, so if loading is already false at resume, nothing runs until the value
            // changes again.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Wait until the view model is ready
                if (viewModel.loading.get() == false) {
                    // Check whether we should show the core pack one or not
                    if (preferenceManager.currentCorePack > CORE_PACKS_NUMBER) {
                        // A stored pack number beyond 4, for example 5, wraps the highlighted core
                        // pack back to 1.
                        viewModel.currentCorePackNumber.set(CORE_PACK_ONE)
                    } else {
                        // Get the current core pack number
                        when (preferenceManager.packJustFinished) {
                            // Right after a pack is finished, the number waiting in
                            // newCoreNoToBeChanged is shown instead of currentCorePack. The scroll
                            // below follows the same choice.
                            true -> viewModel.currentCorePackNumber.set(preferenceManager.newCoreNoToBeChanged)
                            // In the normal case the highlighted pack is the stored current core
                            // pack.
                            false -> viewModel.currentCorePackNumber.set(preferenceManager.currentCorePack)
                        }
                    }
                    // When an entry animation was requested, onViewCreated schedules its own
                    // scroll at 1.6 s. Skipping here avoids two competing scrolls. shouldAnimate
                    // is already set because onViewCreated runs before onResume.
                    if (!shouldAnimate) {
                        // Only IllegalStateException thrown while building the scroller and
                        // posting is caught here. The posted runnables run later, outside this
                        // try, so their exceptions are not caught by it.
                        try {
                            // Without a context the scroller stays null, and every later step
                            // skips through safe calls.
                            val smoothScroller: LinearSmoothScroller? = context?.let {
                                object : LinearSmoothScroller(it) {
                                    /**
                                     * SNAP_TO_START lines the target card's start edge up with the
                                     * list's start, so the target card is the first one fully
                                     * visible.
                                     */
                                    override fun getHorizontalSnapPreference(): Int {
                                        // Show first
                                        return SNAP_TO_START
                                    }
                                }
                            }
                            // Both branches apply the same rule to a different pack number. A
                            // number below 4 scrolls to position number minus one, and 4 or more
                            // scrolls to position 0.
                            when (preferenceManager.packJustFinished) {
                                true -> {
                                    // For example, newCoreNoToBeChanged 2 targets position 1,
                                    // while 4 targets position 0.
                                    if (preferenceManager.newCoreNoToBeChanged < CORE_PACKS_NUMBER) {
                                        // The 1.5 s delay gives the list time to lay out its
                                        // items. The recycler is looked up when the runnable runs,
                                        // so if the activity is gone by then the safe calls skip
                                        // the scroll.
                                        Handler().postDelayed({
                                            smoothScroller?.targetPosition =
                                                preferenceManager.newCoreNoToBeChanged - 1
                                            activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.startSmoothScroll(
                                                smoothScroller
                                            )
                                        }, 1500L)
                                    } else {
                                        // The last core pack, or any number beyond it, scrolls
                                        // back to the first card.
                                        Handler().postDelayed({
                                            smoothScroller?.targetPosition = 0
                                            activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.startSmoothScroll(
                                                smoothScroller
                                            )
                                        }, 1500L)
                                    }
                                }
                                false -> {
                                    // For example, currentCorePack 3 targets position 2. A value
                                    // of 4 or more takes the else branch and targets 0.
                                    if (preferenceManager.currentCorePack < CORE_PACKS_NUMBER) {
                                        Handler().postDelayed({
                                            smoothScroller?.targetPosition =
                                                preferenceManager.currentCorePack - 1
                                            activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.startSmoothScroll(
                                                smoothScroller
                                            )
                                        }, 1500L)
                                    } else {
                                        // Same return to position 0 as the just-finished case,
                                        // after the same 1.5 s delay.
                                        Handler().postDelayed({
                                            smoothScroller?.targetPosition = 0
                                            activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.startSmoothScroll(
                                                smoothScroller
                                            )
                                        }, 1500L)
                                    }
                                }
                            }
                        } catch (e: IllegalStateException) {
                            // Nothing to do really
                        }
                    }
                }
            }
        }
        // The reference is kept so that onPause can unregister this exact object.
        loadingCallback = callback
        // From here on, each change of viewModel.loading runs the callback above until onPause
        // removes it.
        viewModel.loading.addOnPropertyChangedCallback(callback)
    }

    /** Function called once the view needed by the fragment is ready */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, then the subscription handler is created before anything
        // reads the view model.
        super.onViewCreated(view, savedInstanceState)

        // Setup the subscription handler
        subscriptionHandler = SubscriptionHandler(preferenceManager,
            object : PurchaseCallbacks {
                // A billing status without an expiration time leads to a renewal check with a null
                // expiration.
                override fun onBillingStatusFetched(sku: String) {
                    // Check the renewal status of the purchase
                    subscriptionHandler.checkUserSubscriptionRenewalStatus(null)
                }

                // The fetched expiration time may be null and is passed on unchanged. The other
                // fetched values are not used here.
                override fun onExpirationTimeFetched(
                    sku: String,
                    purchaseTime: Long,
                    token: String,
                    expirationTime: Long?,
                    isBought: Boolean
                ) {
                    // Check the renewal status of the purchase
                    subscriptionHandler.checkUserSubscriptionRenewalStatus(expirationTime)
                }

                // When no subscription exists, the handler is asked to retrieve one again.
                override fun onNoSubscriptionExistent() {
                    // Try to get a subscription again
                    subscriptionHandler.retrieveUserSubscription()
                }

                // The SKU is stored on the handler before the renewal check, so the check can use
                // the active subscription id.
                override fun onSubscriptionReceived(
                    sku: String,
                    expirationTime: Long
                ) {
                    // Save the subscription id
                    subscriptionHandler.activeSubscriptionId = sku
                    // Check the renewal status of the purchase
                    subscriptionHandler.checkUserSubscriptionRenewalStatus(expirationTime)
                }
            },
            requireContext()
        )
        // The view model gets the same handler instance that the callbacks above drive.
        viewModel.subscriptionHandler = subscriptionHandler

        // Get the active subscription
        subscriptionHandler.getActiveSubscription()

        // The list is found through the activity rather than the binding. If the activity is gone,
        // the safe call skips this.
        activity?.findViewById<RecyclerView>(R.id.core_recycler)?.setHasFixedSize(true)

        // Handle the products in the library
        handleProducts(productRepository)

        // Sync the view model
        viewModel.sync()

        // Fire the analytics event
        analyticsManager.trackEvent("land_homeScreen")

        // Pre-validate the user
        if (!preferenceManager.isUserAuthenticated) {
            // An unauthenticated user is marked as not having reached the dashboard and is sent to
            // onboarding. No adapter, listeners or drawer handling are set up on this path.
            preferenceManager.hasReachedDashboard = false
            // navigate throws when the current destination does not own this action or no
            // NavController is found. In that case the activity is finished instead.
            try {
                findNavController().navigate(R.id.action_dashboardFragment_to_onboardingFragment)
            } catch (e: Exception) {
                // Any exception from the navigation attempt finishes the host activity, so the
                // user is not left on a dashboard with no adapter.
                activity?.finish()
            }

        } else {
            // Only authenticated users reach this branch, which marks the dashboard as reached and
            // builds the full screen.
            preferenceManager.hasReachedDashboard = true
            // Hide the menu item if the user is premium
            if (preferenceManager.isUserPremium) {
                // Premium users lose the Subscribe entry from the drawer. The nav_menu_subscribe
                // branch below still handles both premium states when the item is present.
                binding.navView.menu.removeItem(R.id.nav_menu_subscribe)
            }

            // Create the adapter
            val adapter = DashboardAdapter()
            // Set the on click listener
            adapter.onClickListener = { pack ->

                if (pack != null && pack.coreCurNo == 0) {
                    // A pack with coreCurNo 0 opens course detail directly, with no premium or
                    // set-up checks, and is tracked as a library pack. Every navigation here first
                    // checks that the dashboard is still the current destination. A second tap
                    // after navigation has started therefore does nothing, instead of calling a
                    // dashboard action from another destination, which NavController rejects.
                    findNavController().currentDestination?.let {
                        // The same destination guard appears before every navigation in this
                        // fragment.
                        if (it.id == R.id.dashboardFragment) {
                            // The tapped pack goes into the course detail arguments.
                            val action =
                                DashboardFragmentDirections.actionDashboardFragmentToCourseDetailFragment()
                                    .setPack(pack)
                            // The library-pack event is sent only after navigation actually takes
                            // place.
                            findNavController().navigate(action, nonModalNavAnimations)
                            // Fire the analytics event
                            analyticsManager.trackLibraryPack(
                                pack.coreCurNo,
                                pack.isFree,
                                preferenceManager.isUserPremium,
                                pack.id,  //packId
                                pack.teacher, // teacher
                                pack.theme.toString()
                            )
                        }
                    }
                } else {
                    // This condition reduces to "pack is not null or the user is premium". A null
                    // pack is acted on only for premium users. For example, a non-premium user
                    // with a null pack gets no response.
                    if ((!preferenceManager.isUserPremium && pack != null) ||
                        preferenceManager.isUserPremium
                    ) {
                        // A null pack counts as core 1. Numbers other than 1, 2 or 3 match no
                        // branch, so a tap on, for example, core 4 does nothing.
                        when (pack?.coreCurNo ?: 1) {
                            1 -> {
                                // Core 1 never checks premium status. It only checks whether its
                                // set-up has been done.
                                when (preferenceManager.coreOneSetUp) {
                                    // With core 1 set up, the tap opens course detail and is
                                    // tracked as an "unlocked" suggested pack.
                                    true -> {
                                        findNavController().currentDestination?.let {
                                            if (it.id == R.id.dashboardFragment) {
                                                val action =
                                                    DashboardFragmentDirections.actionDashboardFragmentToCourseDetailFragment()
                                                        .setPack(pack)
                                                // Core 1 uses the non-modal animations for both of
                                                // its targets.
                                                findNavController().navigate(
                                                    action,
                                                    nonModalNavAnimations
                                                )
                                                // Fire the analytics event
                                                if (pack != null) {
                                                    // The suggested-pack event is sent only when a pack
                                                    // object exists and navigation took place.
                                                    analyticsManager.trackSuggestedPack(
                                                        pack.coreCurNo,
                                                        pack.goal.toString(), //goalId
                                                        pack.isFree,
                                                        preferenceManager.isUserPremium,
                                                        pack.id, //packId
                                                        pack.teacher, // teacher
                                                        "unlocked"
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Core 1 not yet set up: the flag is raised and goal selection
                                    // opens, marked as coming from both course detail and the
                                    // dashboard.
                                    false -> {
                                        // The flag and the navigation happen only when the
                                        // dashboard is still current.
                                        findNavController().currentDestination?.let {
                                            if (it.id == R.id.dashboardFragment) {
                                                // Set up the custom package transitions
                                                preferenceManager.mustCustomizeNewPack = true
                                                // Navigate to the appropriate fragment
                                                val action =
                                                    DashboardFragmentDirections.actionDashboardFragmentToGoalSelectionFragment()
                                                        .setIsFromCourseDetail(true)
                                                        .setIsFromDashboard(true)
                                                // Goal selection from core 1 uses
                                                // nonModalNavAnimations, while cores 2 and 3 use
                                                // navAnimations for the same target.
                                                findNavController().navigate(
                                                    action,
                                                    nonModalNavAnimations
                                                )
                                            }
                                        }
                                        // Fire the analytics event
                                        if (pack != null) {
                                            // This "locked" event sits outside the destination
                                            // guard, so it is sent even when the tap causes no
                                            // navigation.
                                            analyticsManager.trackSuggestedPack(
                                                pack.coreCurNo,
                                                pack.goal.toString(), //goalId
                                                pack.isFree,
                                                preferenceManager.isUserPremium,
                                                pack.id, //packId
                                                pack.teacher, // teacher
                                                "locked"
                                            )
                                        }
                                    }
                                }
                            }
                            // Core 2 follows its own set-up flag. Unlike core 1, the not-set-up
                            // case splits by premium status.
                            2 -> {
                                // True means core 2 is set up and opens course detail. False
                                // routes by premium status.
                                when (preferenceManager.coreTwoSetUp) {
                                    // The "unlocked" event is sent before navigating here, the
                                    // reverse of the core 1 order.
                                    true -> {
                                        findNavController().currentDestination?.let {
                                            if (it.id == R.id.dashboardFragment) {
                                                // Fire the analytics event
                                                if (pack != null) {
                                                    // Sent only for a non-null pack while the dashboard
                                                    // is still current.
                                                    analyticsManager.trackSuggestedPack(
                                                        pack.coreCurNo,
                                                        pack.goal.toString(), //goalId
                                                        pack.isFree,
                                                        preferenceManager.isUserPremium,
                                                        pack.id, //packId
                                                        pack.teacher, // teacher
                                                        "unlocked"
                                                    )
                                                }
                                                // Course detail receives the tapped pack as its
                                                // argument.
                                                val action =
                                                    DashboardFragmentDirections.actionDashboardFragmentToCourseDetailFragment()
                                                        .setPack(pack)
                                                // Course detail opens with the non-modal animations,
                                                // the same as for core 1.
                                                findNavController().navigate(
                                                    action,
                                                    nonModalNavAnimations
                                                )
                                            }
                                        }
                                    }
                                    // Core 2 not set up. A premium user goes on to customize it,
                                    // and anyone else is sent to pricing.
                                    false -> {
                                        // Only premium users get goal selection for an
                                        // unconfigured core 2.
                                        if (preferenceManager.isUserPremium) {
                                            // The customize flag is set only if the dashboard is
                                            // still current.
                                            findNavController().currentDestination?.let {
                                                if (it.id == R.id.dashboardFragment) {
                                                    // Set up the custom package transitions
                                                    preferenceManager.mustCustomizeNewPack = true
                                                    // Navigate to the appropriate fragment
                                                    val action =
                                                        DashboardFragmentDirections.actionDashboardFragmentToGoalSelectionFragment()
                                                            .setIsFromCourseDetail(true)
                                                            .setIsFromDashboard(true)
                                                    // The modal navAnimations are used here.
                                                    findNavController().navigate(
                                                        action,
                                                        navAnimations
                                                    )
                                                    // Fire the analytics event
                                                    if (pack != null) {
                                                        // The "locked" event is inside the guard here,
                                                        // unlike in core 1, so it fires only when navigation
                                                        // happened.
                                                        analyticsManager.trackSuggestedPack(
                                                            pack.coreCurNo,
                                                            pack.goal.toString(), //goalId
                                                            pack.isFree,
                                                            preferenceManager.isUserPremium,
                                                            pack.id, //packId
                                                            pack.teacher, // teacher
                                                            "locked"
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // Non-premium users reach this branch when they tap an
                                            // unconfigured core 2.
                                            findNavController().currentDestination?.let {
                                                if (it.id == R.id.dashboardFragment) {
                                                    if (preferenceManager.isUserPremium) {
                                                        // Opens the second pricing screen
                                                        val action =
                                                            DashboardFragmentDirections.actionDashboardFragmentToPricingPlansFragment()
                                                        findNavController().navigate(
                                                            action,
                                                            navAnimations
                                                        )
                                                    } else {
                                                        // Opens the first pricing screen
                                                        val action =
                                                            DashboardFragmentDirections.actionDashboardFragmentToFirstPricingPlansFragment()
                                                        // Non-premium users on a locked core 2 are sent to
                                                        // the first pricing screen.
                                                        findNavController().navigate(
                                                            action,
                                                            navAnimations
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Core 3 repeats the core 2 rules with the coreThreeSetUp flag.
                            3 -> {
                                // True opens course detail. False sends premium users to goal
                                // selection and others to pricing.
                                when (preferenceManager.coreThreeSetUp) {
                                    // Set up: tracked as "unlocked", then course detail opens with
                                    // the tapped pack.
                                    true -> {
                                        findNavController().currentDestination?.let {
                                            if (it.id == R.id.dashboardFragment) {
                                                // Fire the analytics event
                                                if (pack != null) {
                                                    analyticsManager.trackSuggestedPack(
                                                        pack.coreCurNo,
                                                        pack.goal.toString(), //goalId
                                                        pack.isFree,
                                                        preferenceManager.isUserPremium,
                                                        pack.id, //packId
                                                        pack.teacher, // teacher
                                                        "unlocked"
                                                    )
                                                }
                                                // The tapped pack, which may be null for a premium
                                                // user, is passed to course detail.
                                                val action =
                                                    DashboardFragmentDirections.actionDashboardFragmentToCourseDetailFragment()
                                                        .setPack(pack)
                                                // Non-modal animations, the same as for cores 1 and
                                                // 2 when they open course detail.
                                                findNavController().navigate(
                                                    action,
                                                    nonModalNavAnimations
                                                )
                                            }
                                        }
                                    }
                                    // Core 3 not set up: the same premium split as core 2.
                                    false -> {
                                        // Premium users raise the customize flag and go to goal
                                        // selection.
                                        if (preferenceManager.isUserPremium) {
                                            findNavController().currentDestination?.let {
                                                if (it.id == R.id.dashboardFragment) {
                                                    // Set up the custom package transitions
                                                    preferenceManager.mustCustomizeNewPack = true
                                                    // Navigate to the appropriate fragment
                                                    val action =
                                                        DashboardFragmentDirections.actionDashboardFragmentToGoalSelectionFragment()
                                                            .setIsFromCourseDetail(true)
                                                            .setIsFromDashboard(true)
                                                    // Modal animations, the same as core 2's goal
                                                    // selection.
                                                    findNavController().navigate(
                                                        action,
                                                        navAnimations
                                                    )
                                                    // Fire the analytics event
                                                    if (pack != null) {
                                                        // Tracked as "locked" only after navigation, inside
                                                        // the destination guard.
                                                        analyticsManager.trackSuggestedPack(
                                                            pack.coreCurNo,
                                                            pack.goal.toString(), //goalId
                                                            pack.isFree,
                                                            preferenceManager.isUserPremium,
                                                            pack.id, //packId
                                                            pack.teacher, // teacher
                                                            "locked"
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // The non-premium path for an unconfigured core 3.
                                            findNavController().currentDestination?.let {
                                                if (it.id == R.id.dashboardFragment) {
                                                    if (preferenceManager.isUserPremium) {
                                                        // Opens the second pricing screen
                                                        val action =
                                                            DashboardFragmentDirections.actionDashboardFragmentToPricingPlansFragment()
                                                        findNavController().navigate(
                                                            action,
                                                            navAnimations
                                                        )
                                                    } else {
                                                        // Opens the first pricing screen
                                                        val action =
                                                            DashboardFragmentDirections.actionDashboardFragmentToFirstPricingPlansFragment()
                                                        // Non-premium users end up on the first pricing
                                                        // screen.
                                                        findNavController().navigate(
                                                            action,
                                                            navAnimations
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Initialize the args
            arguments?.let { arg ->
                // Get the arguments
                val args = DashboardFragmentArgs.fromBundle(arg)
                // Save the variable
                shouldAnimate = args.shouldAnimate
                // shouldAnimate changes only when arguments exist. Otherwise it keeps its default
                // of false and onResume does the scrolling.
                if (shouldAnimate) {
                    // The 1.6 s delay lands just after onResume's 1.5 s window. onResume does not
                    // scroll when this flag is set, so only this block moves the list.
                    Handler().postDelayed({
                        // This try runs inside the posted runnable, so it catches failures that
                        // happen when the delayed code runs. The nested 300 ms runnable for
                        // position 2 runs later, outside this try.
                        try {
                            // It can have three values: 0, 1 and 2
                            val position = if (preferenceManager.packJustFinished) {
                                // Get the position of the next pack
                                if (preferenceManager.newCoreNoToBeChanged >= 3) {
                                    // Positions are clamped to at most 2. A pack number of 3, 4 or
                                    // 5 all map to 2, while 1 and 2 map to 0 and 1.
                                    2
                                } else {
                                    // For example, newCoreNoToBeChanged 2 gives position 1.
                                    preferenceManager.newCoreNoToBeChanged - 1
                                }
                            } else {
                                // Get the position of the next pack
                                if (preferenceManager.currentCorePack >= 3) {
                                    // Same clamp for the current pack. For example,
                                    // currentCorePack 4 gives 2.
                                    2
                                } else {
                                    // For example, currentCorePack 1 gives position 0.
                                    preferenceManager.currentCorePack - 1
                                }
                            }

                            // A null context leaves the scroller null, and the scroll is skipped.
                            val smoothScroller: LinearSmoothScroller? = context?.let {
                                object : LinearSmoothScroller(it) {
                                    override fun getHorizontalSnapPreference(): Int {
                                        // Show first
                                        return SNAP_TO_START
                                    }
                                }
                            }

                            // Scroll to the appropriate directions
                            smoothScroller?.targetPosition = position
                            // The scroll starts before the card is looked up, so the card at the
                            // target position is laid out by the time it is needed.
                            activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.startSmoothScroll(
                                smoothScroller
                            )

                            // Both animation branches and the listener below share this variable,
                            // so the shrink step acts on the same view that grew.
                            var viewToAnimate: View? = null

                            // Set the animations
                            val growAnim =
                                ScaleAnimation(
                                    1.0f,
                                    1.05f,
                                    1.0f,
                                    1.05f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f
                                )
                            // The exact reverse, 105% back to 100%. Because grow keeps its end
                            // state, the shrink starts from the same size and the card does not
                            // jump.
                            val shrinkAnim =
                                ScaleAnimation(
                                    1.05f,
                                    1.0f,
                                    1.05f,
                                    1.0f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f
                                )
                            // Each half lasts 250 ms, so one pulse takes about half a second.
                            growAnim.duration = 250L
                            // The shrink runs as long as the grow, so the pulse is symmetric.
                            shrinkAnim.duration = 250L

                            // Animate the screen
                            if (position == 2) {
                                // Position 2 is the farthest target. The extra 300 ms lets the
                                // scroll bring it on screen, because findViewByPosition returns
                                // null for positions that are not laid out, and a null view skips
                                // the pulse.
                                Handler().postDelayed({
                                    // Set the animations
                                    viewToAnimate =
                                        activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.findViewByPosition(
                                            position
                                        )

                                    // Add the animation listeners
                                    viewToAnimate?.startAnimation(growAnim)

                                    // fillAfter and the listener are set in the same main-thread
                                    // pass as startAnimation, before any frame draws, so both
                                    // still apply to this run.
                                    growAnim.fillAfter = true
                                    // The listener chains the shrink onto the end of the grow.
                                    growAnim.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationStart(animation: Animation?) {
                                            // Nothing to do
                                        }

                                        // Once the card has grown, the shrink animation replaces
                                        // the grow on the same view.
                                        override fun onAnimationEnd(animation: Animation?) {
                                            // Assigning the animation and starting it brings the
                                            // card back to normal size.
                                            viewToAnimate?.animation = shrinkAnim
                                            shrinkAnim.start()
                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {
                                            // Nothing to do
                                        }
                                    })
                                }, 300L)
                            } else {
                                // Set the animations
                                viewToAnimate =
                                    activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.findViewByPosition(
                                        position
                                    )

                                // Add the animation listeners
                                viewToAnimate?.startAnimation(growAnim)

                                // Holds the card at 105% until the shrink takes over in
                                // onAnimationEnd.
                                growAnim.fillAfter = true
                                // Chains the shrink to the end of the grow for positions 0 and 1.
                                growAnim.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation?) {
                                        // Nothing to do
                                    }

                                    // Swaps in the shrink on the same card, which was looked up
                                    // right away for positions 0 and 1.
                                    override fun onAnimationEnd(animation: Animation?) {
                                        viewToAnimate?.animation = shrinkAnim
                                        shrinkAnim.start()
                                    }

                                    override fun onAnimationRepeat(animation: Animation?) {
                                        // Nothing to do
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // Nothing to do
                        }
                    }, 1600L)
                }
            }

            // This path repeats the scroll and pulse when an adapter item asks for it. It animates
            // the clicked view itself rather than looking one up by position.
            adapter.onAnimateClickListener = (object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Unlike the entry animation, no clamp applies here. Position is simply pack
                    // number minus one, so pack 4 targets position 3.
                    val position = if (preferenceManager.packJustFinished) {
                        preferenceManager.newCoreNoToBeChanged - 1
                    } else {
                        preferenceManager.currentCorePack - 1
                    }

                    // Same start-snapping scroller as the other paths. It is null without a
                    // context.
                    val smoothScroller: LinearSmoothScroller? = context?.let {
                        object : LinearSmoothScroller(it) {
                            override fun getHorizontalSnapPreference(): Int {
                                // Show first
                                return SNAP_TO_START
                            }
                        }
                    }

                    // Scroll to the appropriate directions
                    smoothScroller?.targetPosition = position
                    // The scroll and the pulse start together. There is no delay on this path.
                    activity?.findViewById<RecyclerView>(R.id.core_recycler)?.layoutManager?.startSmoothScroll(
                        smoothScroller
                    )

                    // Set the animations
                    val growAnim =
                        ScaleAnimation(
                            1.0f,
                            1.05f,
                            1.0f,
                            1.05f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                    // Reverses the grow back to full size, around the same center.
                    val shrinkAnim =
                        ScaleAnimation(
                            1.05f,
                            1.0f,
                            1.05f,
                            1.0f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                    // Together the two halves make a pulse of about 500 ms.
                    growAnim.duration = 250L
                    shrinkAnim.duration = 250L

                    // Animate the screen
                    view?.animation = growAnim

                    // Add the animation listeners
                    growAnim.start()

                    // Keeps the view at 105% after the grow, so the shrink begins from the size it
                    // left.
                    growAnim.fillAfter = true
                    // Attached after start() in the same pass, before any frame runs, so
                    // onAnimationEnd is still delivered.
                    growAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // Nothing to do
                        }

                        // The grow is replaced by the shrink on the clicked view.
                        override fun onAnimationEnd(animation: Animation?) {
                            view?.animation = shrinkAnim
                            shrinkAnim.start()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // Nothing to do
                        }
                    })
                }
            })

            // Play is allowed for premium users and for free packs. A non-premium user tapping a
            // paid pack, or a null pack, gets no response.
            adapter.onPlayClickListener = { pack ->

                if ((!preferenceManager.isUserPremium && pack?.isFree == true) ||
                    preferenceManager.isUserPremium
                ) {
                    // Right after a pack is finished, play leads to customizing a new pack instead
                    // of starting a session.
                    if (preferenceManager.packJustFinished) {
                        // Navigation happens only while the dashboard is still current.
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.dashboardFragment) {
                                // Set up the custom package transitions
                                preferenceManager.mustCustomizeNewPack = true
                                // Navigate to the appropriate fragment
                                val action =
                                    DashboardFragmentDirections.actionDashboardFragmentToGoalSelectionFragment()
                                        .setIsFromCourseDetail(true)
                                        .setIsFromDashboard(true)
                                // The same goal-selection route the core taps use, with modal
                                // animations.
                                findNavController().navigate(action, navAnimations)
                            }
                        }
                    } else {
                        // Otherwise the next meditation of the pack is played.
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.dashboardFragment) {
                                // The session gets the first server meditation whose packId
                                // matches the pack and whose meditationId is one past
                                // currentMeditation. For example, currentMeditation 2 selects
                                // meditation 3. If none matches, firstOrNull passes null to
                                // setMeditation.
                                findNavController().navigate(
                                    DashboardFragmentDirections.actionDashboardFragmentToMeditationSessionFragment()
                                        .setMeditation(
                                            meditationRepository
                                                .meditationsFromServer
                                                .firstOrNull { m ->
                                                    m.packId == pack?.id && m.meditationId == pack?.currentMeditation?.plus(
                                                        1
                                                    )
                                                }
                                        ), navAnimations
                                )
                                // Fire the analytics event
                                if (pack != null) {
                                    // The tracked meditation number uses the same plus-one as the
                                    // lookup above.
                                    analyticsManager.trackQuickPlay(
                                        pack.goal.toString(),
                                        pack.currentMeditation + 1, //meditationNumber
                                        pack.id, //packId
                                        pack.teacher, // teacher
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Premium status picks the pricing screen: the second one for premium users, the first
            // one otherwise.
            adapter.onSubscribeClickListener = {
                findNavController().currentDestination?.let {
                    // Ignores taps once navigation has left the dashboard.
                    if (it.id == R.id.dashboardFragment) {
                        if (preferenceManager.isUserPremium) {
                            // Opens the second pricing screen
                            findNavController().navigate(
                                DashboardFragmentDirections.actionDashboardFragmentToPricingPlansFragment(),
                                navAnimations
                            )
                        } else {
                            // Opens the first pricing screen
                            findNavController().navigate(
                                DashboardFragmentDirections.actionDashboardFragmentToFirstPricingPlansFragment(),
                                navAnimations
                            )
                        }
                    }
                }
            }

            /** Update the view model's adapter */
            viewModel.adapter.set(adapter)

            // Set the listener
            binding.navView.setNavigationItemSelectedListener(
                NavigationView.OnNavigationItemSelectedListener {
                    // Each navigating item checks the destination and logs its event only when it
                    // actually navigates. Every item then resets the stored dashboard row and
                    // column positions to 0 and returns true to mark the selection as handled.
                    when (it.itemId) {
                        // Opens the self-meditation list and logs menu_click_timer.
                        R.id.nav_menu_meditation -> {
                            findNavController().currentDestination?.let { current ->
                                if (current.id == R.id.dashboardFragment) {
                                    findNavController().navigate(
                                        R.id.action_dashboardFragment_to_selfMeditationListFragment,
                                        null,
                                        navAnimations
                                    )
                                    analyticsManager.trackEvent("menu_click_timer")
                                }
                            }
                            // The stored column and row are reset even if no navigation happened,
                            // so the dashboard starts at position 0, 0 next time.
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            // The drawer closes whether or not navigation happened.
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            // True marks the item as handled.
                            true
                        }
                        // Achievements follow the same navigate, log, reset and close sequence.
                        R.id.nav_menu_achievements -> {
                            findNavController().currentDestination?.let { current ->
                                if (current.id == R.id.dashboardFragment) {
                                    findNavController().navigate(
                                        R.id.action_dashboardFragment_to_achievementsFragment,
                                        null,
                                        navAnimations
                                    )
                                    analyticsManager.trackEvent("menu_click_achievements")
                                }
                            }
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            true
                        }
                        // Settings follow the same sequence, logging menu_click_settings.
                        R.id.nav_menu_settings -> {
                            findNavController().currentDestination?.let { current ->
                                if (current.id == R.id.dashboardFragment) {
                                    findNavController().navigate(
                                        R.id.action_dashboardFragment_to_settingsFragment,
                                        null,
                                        navAnimations
                                    )
                                    analyticsManager.trackEvent("menu_click_settings")
                                }
                            }
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            true
                        }
                        // Contact follows the same sequence, logging menu_click_contact.
                        R.id.nav_menu_contact -> {
                            findNavController().currentDestination?.let { current ->
                                if (current.id == R.id.dashboardFragment) {
                                    findNavController().navigate(
                                        R.id.action_dashboardFragment_to_contactUsFragment,
                                        null,
                                        navAnimations
                                    )
                                    analyticsManager.trackEvent("menu_click_contact")
                                }
                            }
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            true
                        }
                        // Uses the same premium split as the adapter's subscribe callback.
                        R.id.nav_menu_subscribe -> {
                            findNavController().currentDestination?.let { current ->
                                if (current.id == R.id.dashboardFragment) {
                                    // Premium users get the second pricing screen.
                                    if (preferenceManager.isUserPremium) {
                                        findNavController().navigate(
                                            DashboardFragmentDirections.actionDashboardFragmentToPricingPlansFragment(),
                                            navAnimations
                                        )
                                    } else {
                                        // Non-premium users get the first pricing screen.
                                        findNavController().navigate(
                                            DashboardFragmentDirections.actionDashboardFragmentToFirstPricingPlansFragment(),
                                            navAnimations
                                        )
                                    }
                                    // The event is logged only when navigation happened.
                                    analyticsManager.trackEvent("menu_click_subscribe")
                                }
                            }
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            true
                        }
                        // Shares a text invite through the system chooser instead of navigating.
                        R.id.nav_menu_tell_a_friend -> {
                            // An ACTION_SEND intent with plain text lets any app that accepts
                            // shared text handle it.
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                // The message template is filled with the store link string,
                                // formatted with the device's default locale.
                                putExtra(
                                    Intent.EXTRA_TEXT, String.format(
                                        Locale.getDefault(),
                                        getString(R.string.tell_a_friend_message_template),
                                        getString(R.string.app_store_link)
                                    )
                                )
                                type = "text/plain"
                            }
                            // Unlike the navigating items, this event is logged every time, with
                            // no destination check.
                            analyticsManager.trackEvent("menu_click_tellFriend")
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            // The chooser lets the user pick the target app for each share.
                            startActivity(
                                Intent.createChooser(
                                    sendIntent,
                                    getString(R.string.tell_a_friend_chooser_title)
                                )
                            )
                            // The drawer is not closed on this item, but the selection still
                            // counts as handled.
                            true
                        }
                        // FAQ follows the same navigate, log, reset and close sequence.
                        R.id.nav_menu_faq -> {
                            findNavController().currentDestination?.let { current ->
                                if (current.id == R.id.dashboardFragment) {
                                    // Opens the FAQ screen with the modal navigation animations.
                                    findNavController().navigate(
                                        R.id.action_dashboardFragment_to_faqFragment,
                                        null,
                                        navAnimations
                                    )
                                    // Logged only when the FAQ navigation actually happened.
                                    analyticsManager.trackEvent("menu_click_faq")
                                }
                            }
                            preferenceManager.dashboardSelectedColumnPosition = 0
                            preferenceManager.dashboardSelectedRowPosition = 0
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            // Handled. Any item id not listed above falls to the else branch and
                            // returns false.
                            true
                        }
                        else -> false
                    }
                }
            )
        }
    }

    /******************************************************************************
     ******************************* HELPER FUNCTIONS *****************************
     *****************************************************************************/

    /**
     * Function used to provide the [DrawerLayout] necessary for the
     * [androidx.appcompat.app.ActionBarDrawerToggle] to work.
     */
    override fun provideDrawerLayout(): DrawerLayout = binding.drawerLayout

    /**
     * Function used to provide the [Toolbar] necessary for the
     * [androidx.appcompat.app.ActionBarDrawerToggle] to work.
     */
    override fun provideToolbar(): Toolbar = binding.toolbar
}
