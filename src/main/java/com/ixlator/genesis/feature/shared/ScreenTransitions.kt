/*
 * Defines three reusable navigation option sets that screens pass when navigating: a vertical
 * slide, a horizontal slide and a platform cross-fade.
 */
package com.ixlator.genesis.feature.shared

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ixlator.genesis.R

/**
 * Only enter and popExit are set, so the new screen slides up on arrival and back down when
 * popped.
 */
val navAnimations = navOptions {
    anim {
        enter = R.anim.slide_in_up
        popExit = R.anim.slide_out_down
    }
}

val nonModalNavAnimations = navOptions {
    anim {
        enter = R.anim.slide_in_left
        exit = R.anim.slide_out_left
        popEnter = R.anim.slide_in_left
        popExit = R.anim.slide_out_left
    }
}

val fadeAnimations = navOptions {
    anim {
        enter = android.R.anim.fade_in
        popEnter = android.R.anim.fade_in

        exit = android.R.anim.fade_out
        popExit = android.R.anim.fade_out
    }
}
