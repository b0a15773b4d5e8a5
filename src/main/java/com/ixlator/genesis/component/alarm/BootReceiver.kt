/*
 * Re-creates reminder alarms after the device boots, through the injected alarm manager, as long
 * as the stored preference still has reminders enabled.
 */
package com.ixlator.genesis.component.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class BootReceiver : BroadcastReceiver(), KoinComponent {

    private val preferenceManager: PreferenceManager by inject()
    /**
     * Koin resolves this lazily, on first access inside onReceive.
     */
    private val alarmManager: IxlatorAlarmManager by inject()

    override fun onReceive(context: Context?, intent: Intent) {
        // Any other action delivered to this receiver does nothing.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Reset the alarm if reminders are enabled
            if (preferenceManager.remindersEnabled) {
                alarmManager.setUpAlarms()
            }
        }
    }
}
