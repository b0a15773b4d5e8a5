// Stands in for Koin 1.0's Android part (org.koin:koin-android, not served): the Android context
// given at start, read inside module definitions.
package org.koin.android.ext.koin

import android.content.Context
import org.koin.dsl.context.ModuleDefinition

fun ModuleDefinition.androidContext(): Context = get()
