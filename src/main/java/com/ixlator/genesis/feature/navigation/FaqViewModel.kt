package com.ixlator.genesis.feature.navigation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.architecture.repository.FaqRepository

/**
 * View model for the FAQ fragment. Whenever the FAQ JSON changes,
 * it is parsed by the repository and submitted to the adapter.
 */

class FaqViewModel(internal val faqRepository: FaqRepository) : ViewModel() {

    val adapter = FaqAdapter()
    val jsonString = ObservableField<String>()

    init {
        // ObservableField notifies only when a different value is set, so setting the same JSON
        // twice does not re-parse it.
        jsonString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null string or a null repository result leaves the current list unchanged.
                val faq = jsonString.get()?.let { faqRepository.getFaqs(it) }
                faq?.let { adapter.submitList(it) }
            }
        })
    }
}
