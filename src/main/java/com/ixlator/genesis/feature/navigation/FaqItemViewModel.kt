package com.ixlator.genesis.feature.navigation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * View model for a single FAQ item: question, answer and optional teacher image name.
 */

class FaqItemViewModel : ViewModel() {

    val question = ObservableField<String>()
    val answer = ObservableField<String>()
    /**
     * The lowercased teacher name, or null when the item has no teacher.
     */
    val teacherImage  = ObservableField<String>()
}
