/*
 * Builds SignInViewModel for Koin, passing it an AdvertisingInfoHelper resolved by class from the
 * instance registry of the module this definition was created with.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.authentication.SignInViewModel
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SignInViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> SignInViewModel {
    override fun invoke(it: ParameterList): SignInViewModel {
        // Only the helper is looked up, with an empty parameter definition. The cast throws if the
        // registry returns another type.
        return SignInViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    AdvertisingInfoHelper::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as AdvertisingInfoHelper
        )
    }
}
