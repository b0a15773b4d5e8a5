/*
 * Shows a reminder notification when a broadcast arrives, but only while the stored preference
 * reports reminders as enabled; the incoming context and intent are ignored.
 */
package com.ixlator.genesis.component.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlator.genesis.component.notification.IxlatorNotificationManager
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class AlarmReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved lazily by Koin on first use, so both definitions must be registered before any
     * broadcast arrives.
     */
    private val notificationManager: IxlatorNotificationManager by inject()
    private val preferenceManager: PreferenceManager by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Send a reminder notification if reminders are enabled
        if (preferenceManager.remindersEnabled) {
            notificationManager.showReminderNotification()
        }
    }
}
