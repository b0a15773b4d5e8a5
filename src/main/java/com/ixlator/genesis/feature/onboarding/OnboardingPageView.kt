/*
 * Builds one onboarding slide by inflating its layout straight into this ConstraintLayout and then
 * filling in the image, image size, welcome label and text for the given page index. Index 0 uses
 * a larger image size and shows the welcome label. Indexes 1 to 3 share the standard size and hide
 * it. Any other index leaves the inflated defaults unchanged.
 */
package com.ixlator.genesis.feature.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ViewOnboardingBinding

class OnboardingPageView(context: Context, pageNumber: Int)
    : ConstraintLayout(context) {

    var binding: ViewOnboardingBinding

    init {
        // attachToRoot is true, so the layout's children are added directly under this view.
        binding = DataBindingUtil.inflate<ViewOnboardingBinding>(
            LayoutInflater.from(context), R.layout.view_onboarding, this, true
        )

        // There is no else branch, so a page number outside 0..3 keeps the layout's default image
        // and text.
        when (pageNumber) {
            0 -> {
                binding.onboardingImage.apply {
                    // Changing fields on the existing layoutParams does not trigger a new layout
                    // pass by itself. The requestLayout call that follows applies the new size.
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.onboarding_image_size_first_slide)
                    layoutParams.width = resources.getDimensionPixelSize(R.dimen.onboarding_image_size_first_slide)
                    requestLayout()
                    setImageResource(R.drawable.img_logo_swipe)
                }

                binding.welcomeText.visibility = View.VISIBLE
                binding.onboardingText.text = resources.getText(R.string.onboarding_first_slide)
            }
            1 -> {
                binding.onboardingImage.apply {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.onboarding_image_size)
                    layoutParams.width = resources.getDimensionPixelSize(R.dimen.onboarding_image_size)
                    requestLayout()
                    setImageResource(R.drawable.img_goals_swipe)
                }

                // GONE rather than INVISIBLE, so the hidden welcome label takes no space on later
                // slides.
                binding.welcomeText.visibility = View.GONE
                binding.onboardingText.text = resources.getText(R.string.onboarding_second_slide)
            }
            2 -> {
                binding.onboardingImage.apply {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.onboarding_image_size)
                    layoutParams.width = resources.getDimensionPixelSize(R.dimen.onboarding_image_size)
                    requestLayout()
                    setImageResource(R.drawable.img_curriculum_swipe)
                }

                binding.welcomeText.visibility = View.GONE
                binding.onboardingText.text = resources.getText(R.string.onboarding_third_slide)
            }
            3 -> {
                binding.onboardingImage.apply {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.onboarding_image_size)
                    layoutParams.width = resources.getDimensionPixelSize(R.dimen.onboarding_image_size)
                    requestLayout()
                    setImageResource(R.drawable.img_teachers_swipe)
                }

                binding.welcomeText.visibility = View.GONE
                binding.onboardingText.text = resources.getText(R.string.onboarding_fourth_slide)
            }
        }
    }
}
