package com.ixlator.genesis.util

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

private const val SCROLL_DURATION = 1000

/**
 * A Scroller that slides a ViewPager page over a fixed, slower duration than the pager's own, so
 * the onboarding slides glide when they change by themselves.
 */
class ViewPageScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }
}

/**
 * ViewPager has no setter for its Scroller, so its private field is replaced.
 */
fun ViewPager.setViewPageScroller(scroller: ViewPageScroller) {
    ViewPager::class.java.getDeclaredField("mScroller").apply {
        isAccessible = true
        set(this@setViewPageScroller, scroller)
    }
}
