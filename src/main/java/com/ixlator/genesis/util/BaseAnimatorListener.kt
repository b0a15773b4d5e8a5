package com.ixlator.genesis.util

import android.animation.Animator

/**
 * An Animator listener that does nothing, so a caller overrides only the callbacks it needs.
 */
open class BaseAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
