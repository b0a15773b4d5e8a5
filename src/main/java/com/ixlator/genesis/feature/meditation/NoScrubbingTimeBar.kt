/*
 * Keeps the enabled state callers request and passes it to DefaultTimeBar only while forceDisabled
 * is false, so the bar can be locked and later restored to that request.
 */
package com.ixlator.genesis.feature.meditation

import android.content.Context
import android.util.AttributeSet

import com.google.android.exoplayer2.ui.DefaultTimeBar

class NoScrubbingTimeBar(
    context: Context,
    attrs: AttributeSet
) : DefaultTimeBar(context, attrs) {

    var forceDisabled: Boolean = false
        set(value){
            field = value
            isEnabled = enabled
        }

    private var enabled = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        super.setEnabled(
            !forceDisabled && this.enabled
        )
    }


}
