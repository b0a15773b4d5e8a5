/*
 * Shows the reminder setup screen and turns its button presses into navigation and analytics
 * events, while RemindersViewModel holds the chosen time and days. A time picker writes the picked
 * hour and minute into the view model, and the save button's event comes back through saveClicked.
 * The isFromSettings argument decides the path: onboarding goes forward to the confirmation
 * screen, settings pops back and shows a toolbar. Reminder analytics read the view model's time
 * and weekday LiveData once navigation has been started.
 */
package com.ixlator.genesis.feature.reminders

import android.app.TimePickerDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentRemindersBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.fadeAnimations
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RemindersFragment : IxlatorFragment<FragmentRemindersBinding, RemindersViewModel>(R.layout.fragment_reminders) {

    /**
     * Needs fragment arguments to be present; the isFromSettings flag is passed as the view
     * model's constructor parameter.
     */
    override val viewModel: RemindersViewModel by viewModel { parametersOf(RemindersFragmentArgs.fromBundle(arguments!!).isFromSettings) }
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Returns a formated String representing the checked weekdays
     */
    private fun trackDays(): String {
        var days = ""
        if (viewModel.sundayChecked.value == true) days += "1, "
        if (viewModel.mondayChecked.value == true) days += "2, "
        if (viewModel.tuesdayChecked.value == true) days += "3, "
        if (viewModel.wednesdayChecked.value == true) days += "4, "
        if (viewModel.thursdayChecked.value == true) days += "5, "
        if (viewModel.fridayChecked.value == true) days += "6, "
        if (viewModel.saturdayChecked.value == true) days += "7, "
        // cut out the last comma
        if (days.isEmpty()) return "0"
        // Sunday and Monday checked give "1, 2, " (length 6), and removing the range 4 until 5
        // drops only the last comma, which leaves "1, 2 ".
        return days.removeRange(days.length-2, days.length-1)
    }

    companion object {
        /**
         * Time of day plus a numeric zone offset, such as "07:30:00+0100".
         */
        const val DATE_FORMAT = "HH:mm:ssZ"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OR-ing in the underline flag keeps the paint flags that are already set.
        binding.noThanksButton.paintFlags = binding.noThanksButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.hourTextView.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens at the current clock time and uses 24-hour mode when the device
            // does; each assignment in the listener goes through the view model's delegate and
            // refreshes its time LiveData.
            TimePickerDialog(
                requireContext(),
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    viewModel.hourOfDay = hourOfDay
                    viewModel.minute = minute
                }, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(requireContext())
            ).show()
        }

        // get args to determine if from settings
        arguments?.let {
            // When there are no arguments at all, the screen is tracked as the onboarding screen.
            val args = RemindersFragmentArgs.fromBundle(it)
            if (args.isFromSettings) {
                analyticsManager.trackEvent("land_changeReminders")
            } else {
                analyticsManager.trackEvent("onboard_land_reminders")
            }
        } ?: run {
            analyticsManager.trackEvent("onboard_land_reminders")
        }

        // Fires after save() has written preferences and set up alarms. Onboarding moves on to the
        // confirmation screen, while settings returns to the previous screen.
        viewModel.saveClicked.observe(viewLifecycleOwner, Observer {
            // get args to determine if from settings
            val args = RemindersFragmentArgs.fromBundle(arguments!!)
            if (!args.isFromSettings) {
                // Checking the current destination means a repeated trigger after the screen has
                // already changed does not run an action that belongs to this fragment.
                findNavController().currentDestination?.run {
                    if (id == R.id.remindersFragment) {
                        findNavController().navigate(R.id.action_remindersFragment_to_coreCurriculumConfirmationFragment, null, fadeAnimations)
                    }
                }
            } else {
                findNavController().currentDestination?.run {
                    if (id == R.id.remindersFragment) {
                        findNavController().popBackStack()
                    }
                }
            }
            viewModel.time.value?.let {
                analyticsManager.trackReminder(trackDays(), SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(it.time))
            }
        })

        // Leaves the saved preferences untouched because save() is never called, and it always
        // moves on to confirmation with no days tracked.
        binding.noThanksButton.setOnClickListener {
            findNavController().currentDestination?.run {
                if (id == R.id.remindersFragment) {
                    findNavController().navigate(R.id.action_remindersFragment_to_coreCurriculumConfirmationFragment, null, fadeAnimations)
                }
            }
            viewModel.time.value?.let {
                analyticsManager.trackReminder("", SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(it.time))
            }
        }
    }

    /**
     * The toolbar is shown only when the screen is opened from settings.
     */
    override fun provideToolbar(): Toolbar? {
        arguments?.let {
            val args = RemindersFragmentArgs.fromBundle(it)
            if (args.isFromSettings) {
                return binding.appbar.toolbar
            }
        }
        return null
    }
}
