/*
 * Extends the binding fragment by handing the subclass's view model to the layout. After the
 * parent inflates the binding, the view model is set as the layout's viewModel variable.
 */
package com.ixlator.genesis.feature.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.BR

abstract class IxlatorFragment<VB : ViewDataBinding, VM: ViewModel>(
    private val layoutResourceId: Int
) : IxlatorBindingFragment<VB>(layoutResourceId) {
    abstract val viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first because it assigns binding.
        super.onCreateView(inflater, container, savedInstanceState)
        // Generated binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
