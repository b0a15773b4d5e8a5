/*
 * Creates a new ThemeRepository on each call, wired to the shared DragonDataClient,
 * PreferenceManager and ThemeDAO singletons fetched from the module. The ParameterList argument is
 * not read. If any of the three types is not registered, module.get fails when invoke runs.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.architecture.repository.ThemeRepository
import com.ixlator.genesis.storage.database.ThemeDAO
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ThemeRepositoryFactory(private val module: ModuleDefinition) : (ParameterList) -> ThemeRepository {
    override fun invoke(it: ParameterList) = ThemeRepository(module.get<DragonDataClient>(), module.get<PreferenceManager>(), module.get<ThemeDAO>())
}
