/*
 * Adapts a plain lambda to the LiveData Observer interface for mutableLiveDataOf's observeForever.
 */
package com.ixlator.genesis.util

import androidx.lifecycle.Observer

class ObserverWrapper1<T>(
    private val observer: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) = observer(t)
}
