/*
 * Tracks which one of five onboarding goals the user has picked and saves it to preferences. Each
 * click method sets its flag to true. The callbacks registered in init react by clearing the other
 * four flags, recording the goal's lowercased enum name in selectedGoal and enabling the next
 * button. onNextClicked then writes selectedGoal into one of three goal slots in PreferenceManager
 * and fires onNextAction.
 */
package com.ixlator.genesis.feature.onboarding.goalSelection

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SingleLiveEvent
import java.util.Locale

class GoalSelectionViewModel(
    val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * These flags start as null, not false. Only the click methods and the callbacks below write
     * them, and after any callback runs at most one of them holds true.
     */
    val stressSelected = ObservableField<Boolean>();
    val performanceSelected = ObservableField<Boolean>();
    val communicateSelected = ObservableField<Boolean>();
    val painSelected = ObservableField<Boolean>();
    val curiousSelected = ObservableField<Boolean>()

    val selectedGoal = ObservableField<String>()

    /**
     * Starts false and is only ever set to true here, so the button stays enabled once any goal
     * has been picked.
     */
    val buttonEnabled = ObservableField(false)
    val onNextAction = SingleLiveEvent<Unit>()

    val isFromCourseDetails = ObservableField<Boolean>(false)
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()


    /**
     * Registering the callbacks in init means they exist before the view can call any click
     * method.
     */
    init {
        setUpButtonFunctions()
    }

    /**
     * ObservableField notifies only when the value changes, so clicking an already selected goal
     * fires no callback and changes nothing.
     */
    fun communicateClicked() {
        communicateSelected.set(true)
    }

    fun curiousClicked() {
        curiousSelected.set(true)

    }

    fun painClicked() {
        painSelected.set(true)

    }

    fun performanceClicked() {
        performanceSelected.set(true)

    }

    fun stressClicked() {
        stressSelected.set(true)
    }

    fun onNextClicked() {

        // A pending new pack takes priority. For example, if mustCustomizeNewPack is true and
        // newCoreNoToBeChanged is 2, the goal goes to selectedGoalTwo whatever coreNoToBeChanged
        // holds.
        val coreNoToBeChanged = if (preferenceManager.mustCustomizeNewPack) {
            preferenceManager.newCoreNoToBeChanged
        } else {
            preferenceManager.coreNoToBeChanged
        }

        // A slot number outside 1 to 3 matches no branch, so nothing is stored, but onNextAction
        // below still fires.
        when (coreNoToBeChanged) {
            1 -> {
                preferenceManager.selectedGoalOne = "${selectedGoal.get()}"
            }
            2 -> {
                preferenceManager.selectedGoalTwo = "${selectedGoal.get()}"
            }
            3 -> {
                preferenceManager.selectedGoalThree = "${selectedGoal.get()}"
            }
        }

        onNextAction.call()

    }

    // Selecting a goal stores it, deselects all other goals and enables the next button.
    private fun setUpButtonFunctions() {

        stressSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The check must be == true, because clearing this flag from another goal's
                // callback also triggers this callback with the value false, and that case has to
                // be ignored.
                if (stressSelected.get() == true) {
                    selectedGoal.set(Goal.STRESS.name.lowercase(Locale.getDefault()))
                    performanceSelected.set(false)
                    communicateSelected.set(false)
                    painSelected.set(false)
                    curiousSelected.set(false)
                    buttonEnabled.set(true)
                }
            }

        })

        performanceSelected.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (performanceSelected.get() == true) {
                    // The stored value is the enum name lowercased with the default locale, so
                    // Goal.PERF becomes "perf".
                    selectedGoal.set(Goal.PERF.name.lowercase(Locale.getDefault()))
                    stressSelected.set(false)
                    communicateSelected.set(false)
                    painSelected.set(false)
                    curiousSelected.set(false)
                    buttonEnabled.set(true)
                }
            }

        })

        communicateSelected.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (communicateSelected.get() == true) {
                    selectedGoal.set(Goal.COM.name.lowercase(Locale.getDefault()))
                    stressSelected.set(false)
                    performanceSelected.set(false)
                    painSelected.set(false)
                    curiousSelected.set(false)
                    buttonEnabled.set(true)
                }
            }

        })

        painSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (painSelected.get() == true) {
                    selectedGoal.set(Goal.PAIN.name.lowercase(Locale.getDefault()))
                    // Each set(false) here re-enters that flag's own callback, which does nothing
                    // because the flag is no longer true, so the chain stops after one level.
                    stressSelected.set(false)
                    performanceSelected.set(false)
                    communicateSelected.set(false)
                    curiousSelected.set(false)
                    buttonEnabled.set(true)
                }
            }

        })



        curiousSelected.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (curiousSelected.get() == true) {
                    selectedGoal.set(Goal.CUR.name.lowercase(Locale.getDefault()))
                    stressSelected.set(false)
                    performanceSelected.set(false)
                    communicateSelected.set(false)
                    painSelected.set(false)
                    buttonEnabled.set(true)
                }
            }

        })

    }


}
