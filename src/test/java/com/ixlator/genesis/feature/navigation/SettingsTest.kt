/*
 * Exercises the settings screen of a started app: the reminders switch against the scheduled
 * alarms, the Google Fit switch against recording subscriptions, the rows an e-mail account and a
 * premium user see, and sign-out. Each test first seeds preferences, accounts or database rows,
 * then opens settings through navigation, clicks, and idles the main looper. It then checks
 * preferences, destinations or the shadows of system services. Database calls go through
 * onBackground. The tear-down stops the backend, resets billing and clears the e-mail property so
 * that no test leaks into the next.
 */
package com.ixlator.genesis.feature.navigation

import android.app.AlarmManager
import android.content.Context
import android.view.View
import com.google.android.gms.fitness.RecordingClient
import com.google.android.gms.fitness.data.DataType
import com.google.firebase.auth.FirebaseAuth
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.navigation.MiscTestDriver.idle
import com.ixlator.genesis.feature.navigation.MiscTestDriver.nav
import com.ixlator.genesis.feature.navigation.MiscTestDriver.open
import com.ixlator.genesis.feature.navigation.MiscTestDriver.signUp
import com.ixlator.genesis.feature.navigation.MiscTestDriver.startApp
import com.ixlator.genesis.feature.navigation.MiscTestDriver.waitFor
import com.ixlator.genesis.feature.reminders.RemindersViewModel
import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.storage.database.BadgeDAO
import com.ixlator.genesis.storage.database.SelfMeditationDAO
import com.ixlator.genesis.storage.database.SessionDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.TestBilling
import com.revenuecat.purchases.identifyWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Job 19: settings - reminders switch, Google Fit switch, account rows, sign out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : KoinComponent {

    private val preferenceManager: PreferenceManager by inject()
    private val sessionDAO: SessionDAO by inject()
    private val badgeDAO: BadgeDAO by inject()
    private val selfMeditationDAO: SelfMeditationDAO by inject()
    private val background = Executors.newSingleThreadExecutor()

    /**
     * Reads the alarms held by Robolectric's AlarmManager shadow, fresh on each call.
     */
    private fun alarms() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    ).scheduledAlarms

    /**
     * Runs a block on the single background thread and waits for it, which keeps DAO calls off the
     * main thread. A failure comes back wrapped in ExecutionException.
     */
    private fun <T> onBackground(block: () -> T): T = background.submit(Callable { block() }).get()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stop() {
        BackendServer.stop()
        // Undoes the setPaid call made by the premium test.
        TestBilling.reset()
        System.clearProperty("standin.google.email")
        background.shutdownNow()
    }

    @Test
    fun theRemindersSwitchCancelsAndSetsTheAlarmsAndTheGoogleFitSwitchSubscribes() {
        // Saves two weekdays as bit flags, so turning reminders back on should schedule two
        // alarms.
        preferenceManager.reminderDays = RemindersViewModel.MONDAY or RemindersViewModel.FRIDAY
        preferenceManager.remindersEnabled = true
        // Sets the e-mail the Fit subscriptions are recorded under, as the assertions below read
        // them.
        System.setProperty("standin.google.email", "fit@example.com")
        val settings = (open(startApp(), R.id.settingsFragment) as SettingsFragment).binding
        assertTrue(settings.reminderSwitch.isChecked)

        // The switch starts on: the first click turns reminders off and cancels every alarm, and
        // the second click turns them on again.
        settings.reminderSwitch.performClick()
        idle()
        assertFalse(preferenceManager.remindersEnabled)
        assertTrue(alarms().isEmpty())
        settings.reminderSwitch.performClick()
        idle()
        assertTrue(preferenceManager.remindersEnabled)
        // Two alarms, one for each saved weekday.
        assertEquals(2, alarms().size)

        settings.connectGoogleFitSwitch.performClick()
        idle()
        assertTrue(preferenceManager.googleFitEnabled)
        assertTrue(DataType.TYPE_ACTIVITY_SAMPLES.name in RecordingClient.getSubscriptions("fit@example.com"))
        settings.connectGoogleFitSwitch.performClick()
        idle()
        assertFalse(preferenceManager.googleFitEnabled)
        assertTrue(RecordingClient.getSubscriptions("fit@example.com").isEmpty())
    }

    @Test
    fun turningRemindersOnWithNoWeekdaySavedOpensTheRemindersScreen() {
        val activity = startApp()
        val settings = (open(activity, R.id.settingsFragment) as SettingsFragment).binding
        assertFalse(settings.reminderSwitch.isChecked)
        settings.reminderSwitch.performClick()
        idle()
        assertEquals(R.id.remindersFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun anEmailAccountChangesItsPasswordAndAPremiumUserSeesItsSubscription() {
        signUp("settings@example.com")
        // A paid annual product plus the premium flag make the subscription row visible.
        TestBilling.setPaid("android_annual")
        preferenceManager.isUserPremium = true
        val activity = startApp()
        var settings = (open(activity, R.id.settingsFragment) as SettingsFragment).binding
        assertEquals("settings@example.com", settings.currentUserEmail.text.toString())
        assertEquals("Version 1.0 (28)", settings.appVersion.text.toString())

        // The password row is shown for this e-mail account.
        assertEquals(View.VISIBLE, settings.changePassword.visibility)
        settings.changePassword.performClick()
        idle()
        assertEquals(R.id.changePasswordFragment, nav(activity).currentDestination?.id)
        activity.onBackPressed()
        idle()

        // The binding is read again from the screen shown now, because returning to settings
        // builds its view anew.
        settings = (MiscTestDriver.screen(activity) as SettingsFragment).binding
        assertEquals(View.VISIBLE, settings.yourSubscription.visibility)
        settings.yourSubscription.performClick()
        idle()
        assertEquals(R.id.pricingPlansFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun signOutReturnsToOnboardingWithTheLocalDataCleared() {
        signUp("signout@example.com")
        preferenceManager.userId = "user-1"
        preferenceManager.remindersEnabled = true
        // Puts the purchases SDK under user-1, so sign-out can be seen turning it back to an
        // anonymous id.
        Purchases.sharedInstance.identifyWith("user-1") { }
        // Adds one row to each of the three tables that sign-out should empty.
        onBackground {
            sessionDAO.add(Session("user-1", "", 2, 1, "2026-12-16T08:30:00+0000", 10, "perf"))
            badgeDAO.add(Badge("user-1", "2026-12-16T08:30:00+0000", 3, "2026-12-14T08:00:00+0000", "streak"))
            selfMeditationDAO.add(SelfMeditation(1, "user-1", 15, 2, "Morning"))
        }
        val activity = startApp()
        val settings = (open(activity, R.id.settingsFragment) as SettingsFragment).binding

        settings.signOut.performClick()
        idle()
        assertEquals(R.id.onboardingFragment, nav(activity).currentDestination?.id)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Sign-out clears the stored user id and turns reminders off.
        assertEquals("", preferenceManager.userId)
        assertFalse(preferenceManager.remindersEnabled)
        // The $ is escaped so that the prefix is compared as literal text.
        assertTrue(Purchases.sharedInstance.appUserID.startsWith("\$RCAnonymousID:"))
        // The tables empty after the screen has moved on, so the check is polled, with each read
        // running on the background thread.
        waitFor("the tables to clear") {
            onBackground { sessionDAO.getAll().isEmpty() && badgeDAO.getAll().isEmpty() && selfMeditationDAO.getAll().isEmpty() }
        }
    }
}
