/*
 * RecyclerView decoration that draws a divider drawable below each attached child except the last,
 * spanning the list width inside its padding.
 */
package com.ixlator.genesis.util

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val divider: Drawable
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // no divider after the last child
        for (i in 0 until parent.childCount - 1) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // A child ending at 200 px with a 4 px bottom margin and a 2 px divider gets the
            // divider from 204 to 206.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
