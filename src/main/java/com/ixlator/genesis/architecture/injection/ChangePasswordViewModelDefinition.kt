/*
 * Supplies ChangePasswordViewModel to Koin through a singleton function object whose invoke builds
 * a new view model on each call.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.authentication.ChangePasswordViewModel

import org.koin.core.parameter.ParameterList

internal object ChangePasswordViewModelDefinition :
    (ParameterList) -> ChangePasswordViewModel {
    override fun invoke(it: ParameterList): ChangePasswordViewModel {
        return ChangePasswordViewModel()
    }
}
