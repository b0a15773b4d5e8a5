/*
 * Loads the bundled faq.json asset as text after the view is created and puts it into the view
 * model's jsonString. That field's change callback parses the text through the repository and
 * fills the adapter.
 */
package com.ixlator.genesis.feature.navigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentFaqBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import java.nio.charset.Charset
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : IxlatorFragment<FragmentFaqBinding, FaqViewModel>(R.layout.fragment_faq) {

    override val viewModel: FaqViewModel by viewModel()

    override fun needsCloseButton(): Boolean = true

    override fun provideToolbar(): Toolbar = binding.appbar.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buffer is sized from available() and filled by a single read, and the bytes are
        // decoded with the platform default charset.
        val stream = resources.assets.open("faq.json")
        val size = stream.available()
        val buffRead = ByteArray(size)
        stream.read(buffRead)
        stream.close()
        viewModel.jsonString.set(String(buffRead, Charset.defaultCharset()))
    }

}
