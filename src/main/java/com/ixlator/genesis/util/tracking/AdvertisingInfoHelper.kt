/*
 * Declares a callback-based lookup of the device advertising ID.
 */
package com.ixlator.genesis.util.tracking

interface AdvertisingInfoHelper {
    fun getAAID(callback: (aaid: String) -> Unit)
}
