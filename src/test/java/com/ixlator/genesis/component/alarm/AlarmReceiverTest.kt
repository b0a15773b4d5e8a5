/*
 * Checks the reminder alarm path under Robolectric. Preferences ask for a Wednesday 9:15 reminder,
 * and a boot broadcast must then leave exactly one scheduled alarm at that time. Firing that alarm
 * must post the reminder notification on its channel, and the notification's content intent must
 * start MainActivity. Firing the alarm again with reminders off must post nothing. The injected
 * PreferenceManager is written before each broadcast, because the asserted outcomes depend on it,
 * and idle() runs queued main-looper work after each broadcast or alarm so the asserts see its
 * effects.
 */
package com.ixlator.genesis.component.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.ixlator.genesis.component.notification.IxlatorNotificationManager
import com.ixlator.genesis.feature.navigation.MiscTestDriver.idle
import com.ixlator.genesis.feature.reminders.RemindersViewModel
import com.ixlator.genesis.feature.shared.MainActivity
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * Job 18: with no activity running, BOOT_COMPLETED sets the reminder alarms again, and an alarm's
 * broadcast posts the reminder notification (none while reminders are off), whose tap opens
 * MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest : KoinComponent {

    /**
     * Resolved lazily from the global Koin context the first time the test touches it.
     */
    private val preferenceManager: PreferenceManager by inject()

    @Test
    fun bootSetsTheAlarmsAgainAndTheAlarmPostsTheReminderThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(notificationManager)
        // Set before the boot broadcast, because the scheduled time asserted below must come from
        // these four values.
        preferenceManager.reminderHour = 9
        preferenceManager.reminderMinute = 15
        preferenceManager.reminderDays = RemindersViewModel.WEDNESDAY
        preferenceManager.remindersEnabled = true

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // single() also fails if the boot left no alarm or more than one, so one selected day must
        // give exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        // Read back in the default time zone, the same one Calendar uses for the field checks: a
        // trigger at Wednesday 09:15 local time reads as WEDNESDAY, 9 and 15.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(Calendar.WEDNESDAY, at.get(Calendar.DAY_OF_WEEK))
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(15, at.get(Calendar.MINUTE))

        // fireAlarm delivers the alarm's PendingIntent. The notification is then looked up by the
        // fixed NOTIFICATION_ID, so a second post with that id would replace it rather than add
        // another.
        alarms.fireAlarm(alarm)
        idle()
        val reminder = notifications.getNotification(IxlatorNotificationManager.NOTIFICATION_ID)
        assertEquals(IxlatorNotificationManager.CHANNEL_ID, reminder.channelId)
        // The channel must exist on the manager itself, not only be named on the notification.
        assertNotNull(notificationManager.getNotificationChannel(IxlatorNotificationManager.CHANNEL_ID))
        val tap = shadowOf(reminder.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component?.className)
        // Sending the content intent stands for the tap, and the activity it started is then read
        // from the application's shadow.
        reminder.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Reminders off: the alarm's broadcast posts nothing.
        notificationManager.cancelAll()
        // cancelAll above empties the posted list, so a count of zero below can only mean this
        // firing posted nothing. single() needs exactly one scheduled alarm at this point, whether
        // the first alarm was kept or set again when it fired.
        preferenceManager.remindersEnabled = false
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        assertEquals(0, notifications.size())
    }
}
