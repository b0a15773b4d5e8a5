/*
 * Schedules weekly repeating wake-up alarms that broadcast to AlarmReceiver, one per selected
 * weekday, at the reminder hour and minute stored in PreferenceManager. setUpAlarms cancels the
 * existing alarms, reloads the day set and time into the fields, then for each weekday computes
 * the next matching time and registers a repeating alarm. Each alarm uses its Calendar day number
 * as request code, which lets cancelAlarms find and remove all seven.
 */
package com.ixlator.genesis.component.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixlator.genesis.feature.reminders.RemindersViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.hasFlag
import java.util.Calendar

class IxlatorAlarmManager(private val context: Context, private val preferenceManager: PreferenceManager) {

  private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
  /**
   * Cached preference values, refreshed by setUpAlarms before they are used.
   */
  private var selectedDays: Int = preferenceManager.getReminderDays()
  private var selectedHour = preferenceManager.getReminderHour()
  private var selectedMinute = preferenceManager.getReminderMinute()

  private fun adjustDays(calendar: Calendar) {
    // If the time is already past, for example today at 08:00 when it is now 10:00, seven days are
    // added so the first alarm is on the same weekday next week.
    if (calendar.timeInMillis < System.currentTimeMillis()) {
      calendar.add(Calendar.DAY_OF_YEAR, 7)
    }
  }

  private fun getPendingIntentFor(weekDay: Int): PendingIntent {
    val reminderIntent = Intent(context, AlarmReceiver::class.java)
    // The request code, 1 (SUNDAY) to 7 (SATURDAY), keeps each day's PendingIntent distinct.
    return PendingIntent.getBroadcast(context, weekDay, reminderIntent, 0)
  }

  private fun setAlarm(alarmTimeInMillis: Long, weekDay: Int) {
    alarmManager.setRepeating(
      AlarmManager.RTC_WAKEUP,
      alarmTimeInMillis,
      AlarmManager.INTERVAL_DAY * 7,
      getPendingIntentFor(weekDay)
    )
  }

  /**
   * Only days whose flag is in selectedDays according to hasFlag get an alarm.
   */
  private fun setAlarmForDayIfNeeded(dayFlag: Int, calendarDay: Int) {
    if (selectedDays.hasFlag(dayFlag)) {
      val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, selectedHour.toInt())
        set(Calendar.MINUTE, selectedMinute.toInt())
        set(Calendar.SECOND, 0)
        set(Calendar.DAY_OF_WEEK, calendarDay)
      }
      adjustDays(calendar)
      setAlarm(calendar.timeInMillis, calendarDay)
    }
  }

  /**
   * Cancel all the alarms in [AlarmManager]
   */
  fun cancelAlarms() {
    // Covers every Calendar day value, so alarms of deselected days are removed too.
    for (day in 1..7) {
      alarmManager.cancel(getPendingIntentFor(day))
    }
  }

  /**
   * Create all the alarms.
   * It looks first to [PreferenceManager] in order to assign
   * the days and set the alarms in [AlarmManager] in the
   * corresponding days.
   */
  fun setUpAlarms() {
    // Cancelling first stops days removed from the selection from firing.
    cancelAlarms()
    selectedDays = preferenceManager.getReminderDays()
    selectedHour = preferenceManager.getReminderHour()
    selectedMinute = preferenceManager.getReminderMinute()

    // Day flags: Sunday is the highest bit, Saturday the lowest
    setAlarmForDayIfNeeded(RemindersViewModel.SUNDAY, Calendar.SUNDAY)
    setAlarmForDayIfNeeded(RemindersViewModel.MONDAY, Calendar.MONDAY)
    setAlarmForDayIfNeeded(RemindersViewModel.TUESDAY, Calendar.TUESDAY)
    setAlarmForDayIfNeeded(RemindersViewModel.WEDNESDAY, Calendar.WEDNESDAY)
    setAlarmForDayIfNeeded(RemindersViewModel.THURSDAY, Calendar.THURSDAY)
    setAlarmForDayIfNeeded(RemindersViewModel.FRIDAY, Calendar.FRIDAY)
    setAlarmForDayIfNeeded(RemindersViewModel.SATURDAY, Calendar.SATURDAY)
  }
}
