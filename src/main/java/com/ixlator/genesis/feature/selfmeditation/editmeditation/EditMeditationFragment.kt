/*
 * Lets the user set a self-guided meditation timer's length and bell count. It starts from a
 * 30-minute default, or from a meditation passed in the navigation arguments when editing.
 * Listeners on the time picker and the bells picker push each change into the view model's minutes
 * and bells fields and refresh the summary text. A local minutes field mirrors the picked length
 * for analytics. When the view model's save event fires, the fragment pops itself and tracks a
 * create or change event, depending on whether a meditation argument was given.
 */
package com.ixlator.genesis.feature.selfmeditation.editmeditation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableLong
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentEditMeditationBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.util.setHourCompat
import com.ixlator.genesis.util.setMinuteCompat
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditMeditationFragment : IxlatorFragment<FragmentEditMeditationBinding, EditMeditationViewModel>(R.layout.fragment_edit_meditation) {

    override val viewModel: EditMeditationViewModel by viewModel()

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Picked length in whole minutes. It is read only for analytics, where it is multiplied by 60
     * to report seconds, e.g. 45 minutes is sent as "2700".
     */
    private val minutes = ObservableLong()

    override fun provideToolbar(): Toolbar = binding.appbar.toolbar

    /**
     * Hides the first-use hint and its arrow unless the first-time preference is still set.
     */
    private fun tryFTUX() {
        if (!viewModel.preferenceManager.selfGuidedMeditationFirstTime) {
            binding.ftuxGroup.visibility = View.GONE
            binding.arrow.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onSaveAction.observe(this.viewLifecycleOwner, {
            // Pops only while this screen is the current destination, so a save event seen while
            // another destination is current leaves the back stack alone.
            if(findNavController().currentDestination?.id == R.id.editMeditationFragment) {
                findNavController().popBackStack()
            }

            // A missing meditation argument means a new preset is being created; otherwise an
            // existing one is being changed.
            if (arguments?.let { EditMeditationFragmentArgs.fromBundle(it) }?.meditation == null) {
                analyticsManager.trackTimerPresets("timer_click_createPreset", (minutes.get() * 60).toString(), binding.bells.value)
            } else {
                analyticsManager.trackTimerPresets("timer_click_changePreset", (minutes.get() * 60).toString(), binding.bells.value)
            }
        })



        binding.closeFtuxButton.setOnClickListener {
            binding.ftuxGroup.visibility = View.GONE
            binding.arrow.visibility = View.GONE
        }

        tryFTUX()
       // Cleared only after tryFTUX has read it, so the hint shows on this first visit and on no
       // later one. Swapping these two lines would hide the hint at once.
       viewModel.preferenceManager.selfGuidedMeditationFirstTime = false

        // These defaults are applied first, and the argument block below overwrites them when
        // editing.
        val defaultMinutes = 30

        binding.bells.minValue = 0
        binding.bells.maxValue = 10
        binding.time.setHourCompat(0)
        binding.time.setMinuteCompat(defaultMinutes)
        minutes.set(defaultMinutes.toLong())
        binding.timeText.text = resources.getQuantityString(R.plurals.self_guided_meditation_minutes, defaultMinutes, defaultMinutes)
        binding.bellsText.text = resources.getQuantityString(R.plurals.self_guided_meditation_bells, 0, 0)
        viewModel.title.set(getString(R.string.self_guided_meditation))

        arguments?.let {
            val args = EditMeditationFragmentArgs.fromBundle(it)
            val meditation = args.meditation
            if (meditation != null) {
                minutes.set(meditation.minutes)
                viewModel.title.set(getString(R.string.self_guided_meditation_edit_title))
                viewModel.selfMeditation.set(meditation)
                viewModel.minutes.set(meditation.minutes)
                viewModel.bells.set(meditation.bells)
                // Splits the stored minutes into picker hours and minutes, e.g. 95 becomes hour 1
                // and minute 35.
                binding.time.setHourCompat((meditation.minutes / 60).toInt())
                binding.time.setMinuteCompat((meditation.minutes % 60).toInt())


                if( (meditation.minutes / 60) >= 1){
                    val text = StringBuilder()
                    text.append(resources.getQuantityString(R.plurals.self_guided_meditation_hours, (meditation.minutes / 60).toInt(),(meditation.minutes / 60)))
                    text.append(' ')
                    text.append(resources.getQuantityString(R.plurals.self_guided_meditation_minutes, (meditation.minutes % 60).toInt(), (meditation.minutes % 60)))
                    binding.timeText.text = text
                }else{
                    // A stored zero shows the 30-minute default text, while the picker, the view
                    // model and the local field keep zero.
                    if(meditation.minutes == 0L){
                        binding.timeText.text =  resources.getQuantityString(R.plurals.self_guided_meditation_minutes, defaultMinutes, defaultMinutes)
                    }else{
                        binding.timeText.text =  resources.getQuantityString(R.plurals.self_guided_meditation_minutes, meditation.minutes.toInt(), meditation.minutes)
                    }
                }
                binding.bells.value = meditation.bells
                binding.bellsText.text = resources.getQuantityString(R.plurals.self_guided_meditation_bells, meditation.bells, meditation.bells)
            }
        }

        // The change listener is attached only after the initial values are set, so the setup
        // above does not run through it.
        binding.time.setIs24HourView(true)
        binding.time.setOnTimeChangedListener { _, hour, minute ->
            minutes.set(minute.toLong() + (hour * 60L))

            // A zero length is bumped to 1 minute in the text, the picker and the view model. The
            // local field keeps 0 unless the picker reports the new minute back to this listener.
            if (minute == 0 && hour == 0) {
                // 1 minute timer
                binding.timeText.text = resources.getQuantityString(R.plurals.self_guided_meditation_minutes, 1, 1)
                binding.time.setMinuteCompat(1)
                viewModel.minutes.set(1)
            } else if (hour == 0) {
                // Just minutes
                binding.timeText.text = resources.getQuantityString(R.plurals.self_guided_meditation_minutes, minute, minute)
                viewModel.minutes.set(minute.toLong())
            } else {
                //Combined
                val text = StringBuilder()
                text.append(resources.getQuantityString(R.plurals.self_guided_meditation_hours, hour, hour))
                text.append(' ')
                text.append(resources.getQuantityString(R.plurals.self_guided_meditation_minutes, minute, minute))
                binding.timeText.text = text
                // Hours and minutes are combined, e.g. 1:15 stores 75.
                viewModel.minutes.set(minute + (hour * 60L))
            }

        }

        // Values stay within the 0 to 10 range set above, and each change updates both the view
        // model and the plural text.
        binding.bells.setOnValueChangedListener { _, _, newVal ->
            viewModel.bells.set(newVal)
            binding.bellsText.text = resources.getQuantityString(R.plurals.self_guided_meditation_bells, newVal, newVal)
        }
    }

}
