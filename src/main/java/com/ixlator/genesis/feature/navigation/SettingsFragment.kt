/*
 * Drives the settings screen: it shows the signed-in account's email and sign-in provider, routes
 * taps to the subscription, reminder and change-password screens, toggles Google Fit recording,
 * and signs the user out. Most of the screen state lives in SettingsViewModel as LiveData or
 * observable fields, which onViewCreated observes and writes back to PreferenceManager. The Google
 * Fit switch works as a loop: turning it on either subscribes directly or asks for permission, and
 * onActivityResult then either subscribes or turns the switch back off, which reaches the same
 * observer and unsubscribes. Sign-out resets the stored preferences, clears the local tables
 * through the injected DAOs and then navigates to onboarding.
 */
package com.ixlator.genesis.feature.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentSettingsBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.nonModalNavAnimations
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.storage.database.BadgeDAO
import com.ixlator.genesis.storage.database.MeditationDAO
import com.ixlator.genesis.storage.database.PackDAO
import com.ixlator.genesis.storage.database.SelfMeditationDAO
import com.ixlator.genesis.storage.database.SessionDAO
import com.ixlator.genesis.storage.database.TeacherDAO
import com.ixlator.genesis.storage.database.ThemeDAO
import com.ixlator.genesis.storage.database.UserPathDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.setVisibleOrGone
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import com.segment.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen
 */
class SettingsFragment : IxlatorFragment<FragmentSettingsBinding, SettingsViewModel>(R.layout.fragment_settings) {

    /**
     * Koin resolves these DAOs lazily on first access. In this class only the sign-out handler
     * touches them, calling clear() on each one.
     */
    internal val packDAO by inject<PackDAO>()
    internal val themeDAO by inject<ThemeDAO>()
    internal val meditationDAO by inject<MeditationDAO>()
    internal val selfMeditationDAO by inject<SelfMeditationDAO>()
    internal val teacherDAO by inject<TeacherDAO>()
    internal val sessionDAO by inject<SessionDAO>()
    internal val badgeDAO by inject<BadgeDAO>()
    internal val userPathDAO by inject<UserPathDAO>()

    override val viewModel by viewModel<SettingsViewModel>()
    internal val auth by inject<FirebaseAuth>()
    internal val preferenceManager by inject<PreferenceManager>()
    internal val analyticsManager by inject<AnalyticsManager>()

    companion object {
        // Passed to GoogleSignIn.requestPermissions and matched in onActivityResult, so the Google
        // Fit permission result can be told apart from any other activity result this fragment
        // receives.
        const val GOOGLE_FIT_REQUEST_CODE = 1995
    }

    override fun needsCloseButton(): Boolean = true

    override fun provideToolbar(): Toolbar? = binding.appbar.toolbar

    /**
     * This option set is the only input to hasPermissions and requestPermissions. The recording
     * subscription is made separately, for the activity samples data type.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT)
        .build()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_FIT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Results from window shown for activity google fit permission.
                subscribeGoogleFit()
            } else {
                // A declined or cancelled permission dialog turns the switch back off. The
                // isGoogleFitChecked observer then runs again, calls unsubscribeGoogleFit and
                // stores false through setGoogleFitEnabled.
                viewModel.isGoogleFitChecked.value = false
            }
        }
    }

    // Sets up google fit subscription
    private fun subscribeGoogleFit() {
        // Returns quietly when the fragment is detached or no Google account is signed in. Only
        // the success path has a listener, and it just logs.
        activity?.let { act ->
            val account = GoogleSignIn.getLastSignedInAccount(act)
            account?.let {
                Fitness.getRecordingClient(act, account)
                    .subscribe(DataType.TYPE_ACTIVITY_SAMPLES)
                    .addOnSuccessListener {
                        Log.i("GOOGLEFIT", "Successfully subscribed!")
                    }
            }
        }
    }

    // Sets up google fit unsubscription
    private fun unsubscribeGoogleFit() {
        // Mirrors subscribeGoogleFit for the same activity samples type, with the same quiet
        // return when there is no activity or signed-in account.
        activity?.let { act ->
            val account = GoogleSignIn.getLastSignedInAccount(act)
            account?.let {
                Fitness.getRecordingClient(act, account)
                    .unsubscribe(DataType.TYPE_ACTIVITY_SAMPLES)
                    .addOnSuccessListener {
                        Log.i("GOOGLEFIT", "Successfully unsubscribed!")
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigateToRemindersAction.observe(viewLifecycleOwner, Observer {
            // Navigation only runs while Settings is the current destination. This stops a
            // repeated event or a double tap from calling an action that the reminders screen does
            // not have, which Navigation rejects with an exception.
            if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToRemindersFragment().setIsFromSettings(true),
                    nonModalNavAnimations
                )
            }
        })

        // When no reminder days are stored, the reminder switch is forced off before the view
        // shows it, whatever value the view model held.
        if (viewModel.selectedReminderDays.get().isNullOrEmpty()) { viewModel.isReminderChecked.value = false }

        // LiveData delivers its current value when this observer becomes active. So if the switch
        // is already on when the view is recreated, the click event is tracked again and the
        // permission check and subscription run again.
        viewModel.isGoogleFitChecked.observe(viewLifecycleOwner, Observer { isChecked ->
            if (isChecked == true) {
                analyticsManager.trackEvent("setting_click_google_fit")
                if (!GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(activity),
                        fitnessOptions
                    )
                ) {
                    // The dialog's answer comes back through onActivityResult with
                    // GOOGLE_FIT_REQUEST_CODE, and the subscription is made there rather than
                    // here.
                    GoogleSignIn.requestPermissions(
                        this,
                        GOOGLE_FIT_REQUEST_CODE,
                        GoogleSignIn.getLastSignedInAccount(activity),
                        fitnessOptions
                    )
                } else {
                    subscribeGoogleFit()
                }
            } else {
                unsubscribeGoogleFit()
            }
            // This runs after both branches, so the preference follows the switch at once, before
            // the permission dialog has answered. A null value is stored as false.
            preferenceManager.setGoogleFitEnabled(isChecked == true)
        })

        auth.currentUser?.let { firebaseUser ->
            // Set the user email
            if (!firebaseUser.providerData[1].email.isNullOrEmpty()) {
                binding.currentUserEmail.text = firebaseUser.providerData[1].email
            } else {
                binding.currentUserEmail.text = getString(R.string.fake_fb_email_address)
            }

            // Set the provider logo and hide the change password text for non-email accounts
            val googleProvider = firebaseUser.providerData.find { it.providerId == "google.com" }
            // Google is checked before Facebook, so an account linked to both shows the Google
            // icon.
            if (googleProvider != null) {
                binding.authProviderIcon.setImageResource(R.drawable.ic_google)
                binding.changePassword.setVisibleOrGone(false)
            } else {
                val facebookProvider = firebaseUser.providerData.find { it.providerId == "facebook.com" }
                if (facebookProvider != null) {
                    binding.authProviderIcon.setImageResource(R.drawable.ic_facebook)
                    binding.changePassword.setVisibleOrGone(false)
                } else {
                    // Any other provider hides the icon and leaves the change-password row
                    // visible.
                    binding.authProviderIcon.setVisibleOrGone(false)
                }
            }
        }
        // Copies the stored premium flag into the view model once, when the view is created.
        viewModel.shouldSubscriptionAppear.set(preferenceManager.isUserPremium())

        // Navigate to the pricing plans screen
        binding.yourSubscription.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                // Premium users open the pricing plans screen with isFromSignUp set to false.
                // Everyone else opens the first pricing plans screen with default animations. The
                // event is tracked only when the destination check lets navigation happen.
                if (preferenceManager.isUserPremium()) {
                    findNavController().navigate(
                        SettingsFragmentDirections.actionSettingsFragmentToPricingPlans().setIsFromSignUp(false),
                        navAnimations
                    )
                } else {
                    findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToFirstPricingPlansFragment())
                }
                analyticsManager.trackEvent("setting_click_subscription")
            }
        }

        // Same target as navigateToRemindersAction, with isFromSettings set so the reminders
        // screen receives that argument.
        binding.reminderContainer.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToRemindersFragment().setIsFromSettings(true),
                    nonModalNavAnimations
                )
                analyticsManager.trackEvent("setting_click_reminder")
            }
        }

        binding.changePassword.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                findNavController().navigate(
                    R.id.action_settingsFragment_to_changePasswordFragment,
                    null,
                    nonModalNavAnimations
                )
                analyticsManager.trackEvent("setting_click_changePassword")
            }
        }

        // Sign out and navigate to onboarding
        binding.signOut.setOnClickListener {
            // Ends the Firebase session and the Facebook login before any stored state is reset.
            auth.signOut()
            LoginManager.getInstance().logOut()
            // Puts each preference back to a starting value. Pack, day and core numbers return to
            // 1, other counters and indices to 0, flags to false, and strings, including tokens
            // and profile fields, to empty. Reminders go back to 8:00 with no days selected.
            preferenceManager.apply {
                setPackJustFinished(false)
                setCurrentCorePack(1)
                setCurrentDay(1)
                setCoreFinished(false)
                setUserPremium(false)
                setRemindersEnabled(false)
                setReminderHour(8)
                setReminderMinute(0)
                setReminderDays(0)
                setSelectedGoalOne("")
                setSelectedGoalTwo("")
                setSelectedGoalThree("")
                setSelectedVoiceOne("")
                setSelectedVoiceTwo("")
                setSelectedVoiceThree("")
                setUserId("")
                setAccessToken("")
                setFirebaseIdToken("")
                setCurrentShiftNo(0)
                setDurationIndex(0)
                setTimerPresetLastSelectedId(0)
                setExpirationDate("")
                setSignUpProvider("")
                setSubscriptionType("")
                setSubscriptionSource("")
                setGoogleFitEnabled(false)
                setUserAuthenticated(false)
                setSelectedMeditationIndex(0)
                setCoreNoToBeChanged(1)
                setHasReachedDashboard(false)
                setTappedThemePackTimesAsNonPremiumUser(0)
                setCoreTwoSetUp(false)
                setCoreThreeSetUp(false)
                setDashboardSelectedColumnPosition(0)
                setDashboardSelectedRowPosition(0)
                setMustCustomizeNewPack(false)
                setFirstName("")
                setLastName("")
                setEmail("")
                setAaid("")
                setCreationDate("")
            }

            // The table clears run on Dispatchers.Default in a new scope that is not tied to the
            // fragment's lifecycle. The handler continues to the reset and navigation steps
            // without waiting for them.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Default) {
                    packDAO.clear()
                    themeDAO.clear()
                    meditationDAO.clear()
                    selfMeditationDAO.clear()
                    teacherDAO.clear()
                    sessionDAO.clear()
                    badgeDAO.clear()
                    userPathDAO.clear()
                }
            }
            // The sign-out event is tracked before the Segment and RevenueCat identities are
            // reset.
            analyticsManager.trackEvent("setting_click_signOut")
            Analytics.with(requireContext()).reset()
            Purchases.sharedInstance.reset()
            // Check if the fragment is attached so that Navigation is controlled properly
            if (isAdded) {
                // findNavController needs the fragment to be attached, which isAdded confirms. The
                // destination check then stops a repeated tap from navigating twice.
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_onboardingFragment)
                }
            }
        }
    }
}
