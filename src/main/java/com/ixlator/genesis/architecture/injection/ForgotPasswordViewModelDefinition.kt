/*
 * Supplies ForgotPasswordViewModel to Koin through a singleton function object whose invoke
 * constructs a new view model with no dependencies.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.authentication.ForgotPasswordViewModel

import org.koin.core.parameter.ParameterList

internal object ForgotPasswordViewModelDefinition :
    (ParameterList) -> ForgotPasswordViewModel {
    override fun invoke(it: ParameterList): ForgotPasswordViewModel {
        return ForgotPasswordViewModel()
    }
}
