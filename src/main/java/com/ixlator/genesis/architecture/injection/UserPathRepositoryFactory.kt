/*
 * Builds a fresh UserPathRepository on every invocation from three Koin-managed singletons: the
 * API client, the preference manager and the UserPathDAO. Any ParameterList passed in is ignored.
 * All three types must already be registered when invoke runs, because module.get resolves them at
 * that moment.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.storage.database.UserPathDAO
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class UserPathRepositoryFactory(private val module: ModuleDefinition) : (ParameterList) -> UserPathRepository {
    override fun invoke(it: ParameterList) = UserPathRepository(module.get<DragonDataClient>(), module.get<PreferenceManager>(), module.get<UserPathDAO>())
}
