/*
 * Declares an empty class that has no members or behaviour.
 */
package com.ixlator.genesis.feature.dashboard

class ThemeAdapterKt(){

}
