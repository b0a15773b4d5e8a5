// Stands in for Koin 1.0's AndroidX view-model part (org.koin:koin-androidx-viewmodel, not served):
// a view-model definition is a factory; the owner's ViewModelStore keeps the instance it makes.
package org.koin.androidx.viewmodel.ext.koin

import androidx.lifecycle.ViewModel
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition

inline fun <reified T : ViewModel> ModuleDefinition.viewModel(
    name: String = "",
    override: Boolean = false,
    noinline definition: Definition<T>
): BeanDefinition<T> = factory(name, override, definition)
