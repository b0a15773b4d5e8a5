/*
 * Adapts a plain lambda to Observer for the LiveData.observe extension.
 */
package com.ixlator.genesis.util

import androidx.lifecycle.Observer

class ObserverWrapper2<T>(
    private val observer: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) = observer(t)
}
