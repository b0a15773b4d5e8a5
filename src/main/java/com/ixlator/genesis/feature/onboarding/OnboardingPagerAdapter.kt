package com.ixlator.genesis.feature.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The four onboarding slides: page N is an OnboardingPageView for pageNumber N, matching the cases 0
 * to 3 there and the wrap after index 3 in OnboardingFragment's SliderTimer.
 */
class OnboardingPagerAdapter : PagerAdapter() {

    override fun getCount() = 4

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        OnboardingPageView(container.context, position).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }

    override fun isViewFromObject(view: View, page: Any) = view == page
}
