/*
 * Holds one theme row's packs, name and row position, plus the adapter that shows them. Setting a
 * different adapter submits themedPacks sorted by id. themedPacks must therefore be filled before
 * the adapter is set, and later edits to the list are not shown until another adapter is set.
 */
package com.ixlator.genesis.feature.dashboard

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager

class ThemeViewModel(val preferenceManager: PreferenceManager) : ViewModel() {
    // Variable Holding Value That indicates Adapter for the Themed Pack
    val adapter = ObservableField<ThemeAdapter?>()

    val themedPacks = ArrayList<Pack>()

    val themeName = ObservableField<String>()

    var rowPosition = -1

    init {
        adapter.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter.get()?.apply {
                    submitList(themedPacks.sortedBy { it.id })
                }
            }
        })
    }
}
