/*
 * Keeps one CoreAdapter for this view model and passes it each non-null pack list assigned to
 * corePacks. Assigning the same list again triggers no update.
 */
package com.ixlator.genesis.feature.dashboard

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.model.Pack

class CoreViewModel : ViewModel() {

    val adapter = CoreAdapter()
    val corePacks: ObservableField<ArrayList<Pack>> = ObservableField()

    init {
        corePacks.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                corePacks.get()?.let { adapter.setData(it) }
            }
        })
    }
}
