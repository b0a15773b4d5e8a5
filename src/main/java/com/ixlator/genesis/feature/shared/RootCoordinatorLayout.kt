/*
 * Coordinator layout that remembers the top system window inset and reports it to a listener only
 * when it changes. Assigning a listener calls it at once with the last known value, 0 before any
 * insets arrive, so a late listener still gets the current height.
 */
package com.ixlator.genesis.feature.shared

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ixlator.genesis.R

class RootCoordinatorLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.coordinatorLayoutStyle
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    private var statusBarHeight = 0

    var insetChangeListener: (top: Int) -> Unit = {}
        set(value) {
            field = value
            value(statusBarHeight)
        }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val top = insets.systemWindowInsetTop
        if (top != statusBarHeight) {
            statusBarHeight = top
            insetChangeListener(top)
        }
        return super.dispatchApplyWindowInsets(insets)
    }
}
