/*
 * Adapts a (T) -> Unit lambda to LiveData's Observer, forwarding each value.
 */
package com.ixlator.genesis.util

import androidx.lifecycle.Observer

class ObserverWrapper4<T>(
    private val observer: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) = observer(t)
}
