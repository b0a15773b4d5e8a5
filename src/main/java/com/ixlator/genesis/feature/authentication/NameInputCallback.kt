package com.ixlator.genesis.feature.authentication

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Listen for changes on the observed field and remove the error of the name input on the UI.
 *
 * @param observableField The observed field
 * @param fragment The assigned [androidx.fragment.app.Fragment]
 */
class NameInputCallback(private val observableField: ObservableField<String>, private val fragment: SignUpFragment) : Observable.OnPropertyChangedCallback() {
    /**
     * Any change to the field clears the name error, so the error disappears as soon as the user
     * edits.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val string = (observableField as ObservableField<*>?)?.get() as String?
        fragment.binding.nameInput.error = null
    }
}
