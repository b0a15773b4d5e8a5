/*
 * Backs a settings screen by exposing the reminder switch, reminder time, reminder weekdays,
 * Google Fit flag and app version as observable values read from PreferenceManager. Flipping the
 * switch writes the preference and sets up or cancels alarms. A preference listener is registered
 * in init and unregistered in onCleared, and it refreshes those values when stored settings change
 * elsewhere. Initialisers run in declaration order, so init registers the listener only after the
 * time and day fields exist.
 */
package com.ixlator.genesis.feature.navigation

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.BuildConfig
import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.feature.reminders.RemindersViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SingleLiveEvent
import com.ixlator.genesis.util.hasFlag
import com.ixlator.genesis.util.mutableLiveDataOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val COMMA = ", "
private const val DAY_NAME_FORMAT = "EEE"

/**
 * alarmManager is not kept as a property; only the switch observer below captures it.
 */
class SettingsViewModel(private val preferenceManager: PreferenceManager,alarmManager: IxlatorAlarmManager) : ViewModel() {

    /**
     * One calendar is shared by every appendDayIfEnabled call, which changes only its DAY_OF_WEEK
     * before formatting.
     */
    private val calendar = Calendar.getInstance(Locale.US)
    private val dateFormat = SimpleDateFormat(DAY_NAME_FORMAT, Locale.US)
    var shouldSubscriptionAppear = ObservableBoolean(false)
    val navigateToRemindersAction = SingleLiveEvent<Unit>()

    /**
     * The observer compares the value with the stored flag before acting, so the initial value or
     * a value pushed back by the preference listener causes no second write or alarm change.
     * Turning reminders on with an empty day string, such as when reminderDays has no flags, fires
     * navigateToRemindersAction before alarms are set up.
     */
    val isReminderChecked: MutableLiveData<Boolean> = mutableLiveDataOf(preferenceManager.remindersEnabled).also {
        it.observeForever {
            if (preferenceManager.remindersEnabled != it) {
                preferenceManager.remindersEnabled = it
                if (it) {
                    val daysSelected = selectedReminderDays.get()
                    if (daysSelected.isNullOrEmpty()) {
                        navigateToRemindersAction.call()
                    }

                    alarmManager.setUpAlarms()
                } else {
                    alarmManager.cancelAlarms()
                }
            }
        }
    }

    private val sharedPreferenceChangeListener =
        object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
                if (key != null)
                    // Each listed key refreshes only the observable derived from it, and any other
                    // key is ignored.
                    when (key) {
                        "reminderMinute","reminderHour" -> selectedReminderTime.set(getFormattedTime())
                        "reminderDays" -> selectedReminderDays.set(getFormattedDays())
                        "remindersEnabled" -> isReminderChecked.value =
                            preferenceManager.remindersEnabled
                    }
            }
        }

    /**
     * Set once in init from the stored flag, and no observer in this class writes it back.
     */
    val isGoogleFitChecked: MutableLiveData<Boolean> = MutableLiveData()

    val appVersion = ObservableField<String>()
    val selectedReminderTime = ObservableField<Date>(getFormattedTime())
    val selectedReminderDays = ObservableField<String>(getFormattedDays())
    /**
     * Appends the short US day name, for example "Mon", followed by a separator when dayFlag is
     * set in reminderDays.
     */
    private fun appendDayIfEnabled(
        builder: SpannableStringBuilder,
        dayFlag: Int,
        calendarDay: Int
    ) {
        if (preferenceManager.reminderDays.hasFlag(dayFlag)) {
            calendar.set(Calendar.DAY_OF_WEEK, calendarDay)
            builder.append(dateFormat.format(calendar.time))
            builder.append(COMMA)
        }
    }
    init {
        setAppVersion()

        preferenceManager.registerListener(sharedPreferenceChangeListener)

        isGoogleFitChecked.value = preferenceManager.googleFitEnabled
    }

    /**
     * Days are checked from Sunday to Saturday, so Monday and Friday flags build "Mon, Fri, ", and
     * removing the trailing separator gives "Mon, Fri". With no flags the result is an empty
     * string.
     */
    private fun getFormattedDays(): String {
        val builder = SpannableStringBuilder()
        appendDayIfEnabled(builder, RemindersViewModel.SUNDAY, Calendar.SUNDAY)
        appendDayIfEnabled(builder, RemindersViewModel.MONDAY, Calendar.MONDAY)
        appendDayIfEnabled(builder, RemindersViewModel.TUESDAY, Calendar.TUESDAY)
        appendDayIfEnabled(builder, RemindersViewModel.WEDNESDAY, Calendar.WEDNESDAY)
        appendDayIfEnabled(builder, RemindersViewModel.THURSDAY, Calendar.THURSDAY)
        appendDayIfEnabled(builder, RemindersViewModel.FRIDAY, Calendar.FRIDAY)
        appendDayIfEnabled(builder, RemindersViewModel.SATURDAY, Calendar.SATURDAY)

        return builder.toString().removeSuffix(COMMA)
    }

    /**
     * Keeps today's date and the current seconds, and replaces only the hour and minute with the
     * stored reminder time.
     */
    private fun getFormattedTime(): Date {
        val currentTime = Calendar.getInstance()
        currentTime.set(Calendar.HOUR_OF_DAY, preferenceManager.reminderHour)
        currentTime.set(Calendar.MINUTE, preferenceManager.reminderMinute)
        return currentTime.time
    }

    // Shows the version up to its last dot, followed by the last segment in parentheses
    private fun setAppVersion() {
        // "1.0.28" becomes "1.0 (28)".
        val versionName = BuildConfig.VERSION_NAME
        val lastDot = versionName.lastIndexOf('.')
        appVersion.set(
            versionName.substring(0 until lastDot) + " (" + versionName.subSequence(lastDot + 1 until versionName.length) + ")"
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the listener registration made in init when the view model is discarded.
        preferenceManager.unRegisterListener()
    }
}
