/*
 * Supplies Koin with a new AnimationViewModel on each call, using no dependencies and ignoring the
 * parameter list.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.onboarding.animation.AnimationViewModel
import org.koin.core.parameter.ParameterList

object AnimationViewModelFactory : (ParameterList) -> AnimationViewModel {

    override fun invoke(it: ParameterList): AnimationViewModel = AnimationViewModel()

}
