/*
 * Creates a SignUpViewModel that receives an AdvertisingInfoHelper resolved from the module's Koin
 * registry at the moment invoke runs.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.authentication.SignUpViewModel
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class SignUpViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> SignUpViewModel {

    /**
     * The caller's parameters are unused. The helper must be registered in a loaded module, and
     * the cast assumes the registry returns that type.
     */
    override fun invoke(it: ParameterList): SignUpViewModel =
        SignUpViewModel(
            advertisingInfoHelper = module.koinContext.instanceRegistry.resolve(InstanceRequest(
                "",
                AdvertisingInfoHelper::class,
                null,
                emptyParameterDefinition()
            )) as AdvertisingInfoHelper
        )

}
