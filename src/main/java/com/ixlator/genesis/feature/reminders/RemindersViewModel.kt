/*
 * Holds the reminder time and weekday selection that are being edited, starting from the values
 * saved in PreferenceManager. It tracks whether they differ from what is saved in order to enable
 * the save button and choose its label. Declaration order matters: initialTime needs hourOfDay and
 * minute, time needs initialTime, and the weekday observers use both saveButtonEnabled and time.
 * save() stores the selection, sets up alarms and then signals the fragment.
 */
package com.ixlator.genesis.feature.reminders

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.R
import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SingleLiveEvent
import com.ixlator.genesis.util.hasFlag
import com.ixlator.genesis.util.minusFlag
import com.ixlator.genesis.util.mutableLiveDataOf
import com.ixlator.genesis.util.withFlag
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KProperty

class RemindersViewModel(val isFromSettings: Boolean, val preferenceManager: PreferenceManager, private val alarmManager: IxlatorAlarmManager) : ViewModel() {

    private class TimeDelegate(initialValue: Int) {
        private var storedValue = initialValue

        operator fun getValue(thisRef: RemindersViewModel, property: KProperty<*>): Int {
            return storedValue
        }

        operator fun setValue(thisRef: RemindersViewModel, property: KProperty<*>, value: Int) {
            storedValue = value

            // Setting either field rebuilds the Date and pushes it into time, whose observer then
            // recomputes saveButtonEnabled.
            thisRef.time.value = thisRef.getFormattedTime()
        }
    }

    var hourOfDay: Int by TimeDelegate(preferenceManager.getReminderHour())
    var minute: Int by TimeDelegate(preferenceManager.getReminderMinute())
    val saveClicked = SingleLiveEvent<Unit>()
    
    private val initialTime: Date = getFormattedTime()
    
    val showNoThanksButton: Boolean get() = !isFromSettings
    
    /**
     * Bitmask built from the weekday constants, changed only by the weekday observers; for
     * example, Monday and Friday give 32 or 2 = 34.
     */
    private var selectedDays = 0
    
    val saveButtonTextRes = ObservableInt(R.string.reminders_saved)
    /**
     * The enabled state drives the button label: true shows reminders_save and false shows
     * reminders_saved.
     */
    val saveButtonEnabled: MutableLiveData<Boolean> = mutableLiveDataOf(selectedDays != preferenceManager.getReminderDays()).also {
        it.observeForever { saveButtonTextRes.set(if (it) R.string.reminders_save else R.string.reminders_saved) }
    }

    val time: MutableLiveData<Date> = mutableLiveDataOf(initialTime).also {
        it.observeForever { date ->
            saveButtonEnabled.value = date != initialTime || selectedDays != preferenceManager.getReminderDays()
        }
    }
    
    private fun getFormattedTime(): Date {
        // Keeps today's date and the current seconds and milliseconds, replacing only the hour and
        // minute.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }.time
    }
    
    val sundayChecked = weekDayLiveData(SUNDAY)
    val mondayChecked = weekDayLiveData(MONDAY)
    val tuesdayChecked = weekDayLiveData(TUESDAY)
    val wednesdayChecked = weekDayLiveData(WEDNESDAY)
    val thursdayChecked = weekDayLiveData(THURSDAY)
    val fridayChecked = weekDayLiveData(FRIDAY)
    val saturdayChecked = weekDayLiveData(SATURDAY)

    /**
     * Each checkbox starts from the saved days mask, and its observer updates selectedDays with
     * withFlag or minusFlag before comparing days and time against the saved values.
     */
    private fun weekDayLiveData(weekDayFlag: Int) = mutableLiveDataOf(preferenceManager.getReminderDays().hasFlag(weekDayFlag)).also {
        it.observeForever { isChecked ->
            selectedDays = if (isChecked) {
                selectedDays.withFlag(weekDayFlag)
            } else {
                selectedDays.minusFlag(weekDayFlag)
            }
            
            saveButtonEnabled.value = selectedDays != preferenceManager.getReminderDays() || time.value != initialTime
        }
    }
    
    /**
     * Preferences are written before setUpAlarms is called, and the event is emitted last so the
     * fragment navigates only after both.
     */
    fun save() {
        preferenceManager.setReminderHour(hourOfDay)
        preferenceManager.setReminderMinute(minute)
        preferenceManager.setReminderDays(selectedDays)
        preferenceManager.setRemindersEnabled(true)
        alarmManager.setUpAlarms()
        saveClicked.call()
    }

    companion object {
        /**
         * One bit per day, from Saturday at bit 0 up to Sunday at bit 6.
         */
        const val SATURDAY = 1
        const val FRIDAY = 1 shl 1
        const val THURSDAY = 1 shl 2
        const val WEDNESDAY = 1 shl 3
        const val TUESDAY = 1 shl 4
        const val MONDAY = 1 shl 5
        const val SUNDAY = 1 shl 6
    }
}
