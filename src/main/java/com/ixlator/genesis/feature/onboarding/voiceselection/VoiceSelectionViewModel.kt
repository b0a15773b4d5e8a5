/*
 * Holds the onboarding voice choice and, when the user moves on, writes it to one of three
 * numbered voice preference slots. It then fires a one-shot navigation event. Setting
 * selectedVoice enables the next button. onNextClicked picks the slot from either the new-pack
 * core number or the regular core number.
 */
package com.ixlator.genesis.feature.onboarding.voiceselection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SingleLiveEvent

class VoiceSelectionViewModel(val preferenceManager:PreferenceManager):ViewModel(){
    /**
     * Any assignment, including null, turns nextEnabled on, and nothing in this class turns it
     * back off; onNextClicked still does nothing while the value is null.
     */
    var selectedVoice: SelectedVoice?=null
        set(value) {
            nextEnabled.set(true)
            field = value
        }
    val title=ObservableField<String>()
   val onNextAction=SingleLiveEvent<Unit>()
    var nextEnabled=ObservableBoolean(false)

    fun onNextClicked(){
        selectedVoice?.let {
            // When getMustCustomizeNewPack is true the slot comes from the new-pack preference,
            // otherwise from the regular one; e.g. true with getNewCoreNoToBeChanged returning 2
            // stores the voice through setSelectedVoiceTwo.
            val coreNoToBeChanged:Int = if(preferenceManager.getMustCustomizeNewPack()){
                preferenceManager.getNewCoreNoToBeChanged()
            }else{
                preferenceManager.getCoreNoToBeChanged()
            }
            // A slot number outside 1 to 3 stores nothing, but onNextAction is still called.
            when(coreNoToBeChanged){
                1->{
                    preferenceManager.setSelectedVoiceOne(it.value)
                }
                2->{
                    preferenceManager.setSelectedVoiceTwo(it.value)
                }
                3->{
                    preferenceManager.setSelectedVoiceThree(it.value)
                }
            }
            onNextAction.call()
        }
    }
   /**
    * The value string, not the enum name, is what gets persisted.
    */
   enum class SelectedVoice(val value:String){
       SHINZEN("shinzen"),JULIANNA("julianna")
   }
}
