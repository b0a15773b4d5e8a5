/*
 * Builds ContactUsViewModel for Koin by looking up a FirebaseAuth and then a PreferenceManager by
 * class in the module's instance registry, and passes both to the constructor in that order.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.contactus.ContactUsViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is stored so that every invoke can reach the instance registry of its Koin context.
 */
internal class ContactUsViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> ContactUsViewModel {
    override fun invoke(it: ParameterList): ContactUsViewModel {
        // Arguments are resolved left to right, so if the FirebaseAuth lookup or its cast fails,
        // PreferenceManager is never resolved and no view model is built. Each cast throws if the
        // registry returns an object of another type.
        return ContactUsViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    FirebaseAuth::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as FirebaseAuth,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PreferenceManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PreferenceManager
        )
    }
}
