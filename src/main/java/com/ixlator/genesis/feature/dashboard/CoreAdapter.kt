/*
 * Shows core packs in a RecyclerView and passes row, play and subscribe taps to lambdas the caller
 * sets. setData replaces the list and takes the current pack number from preferences.
 * onBindViewHolder builds a fresh CoreItemViewModel for each row and compares the row's position
 * with that number. The first matching row's root view is kept in viewToAnimate, and tapping any
 * row whose shadow is showing passes that view to animateClickListener instead of
 * itemClickListener.
 */
package com.ixlator.genesis.feature.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ItemCoreBinding
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import java.util.Locale

class CoreAdapter : RecyclerView.Adapter<CoreAdapter.CoreItemViewHolder>(), KoinComponent {

    private val preferenceManager: PreferenceManager by inject()

    private val corePacks = arrayListOf<Pack>()

    /**
     * Pack numbers start at 1 and adapter positions start at 0, so pack 3 matches position 2 in
     * onBindViewHolder.
     */
    private var currentCorePackNumber = CORE_PACK_ONE

    var itemClickListener: ((Pack?) -> Unit)? = null

    var subscribeClickListener: ((Pack?) -> Unit)? = null

    var playClickListener: ((Pack?) -> Unit)? = null

    var animateClickListener: View.OnClickListener? = null

    var viewToAnimate: View? = null

    override fun getItemCount(): Int {
        return corePacks.size
    }

    override fun onBindViewHolder(holder: CoreItemViewHolder, position: Int) {
        val viewModel = CoreItemViewModel(preferenceManager)
        viewModel.pack.set(corePacks[position])
        // Locale.ROOT keeps the upper-casing independent of the device locale before the enum
        // lookup. A null goal gives a null title, and a name with no matching Goal constant makes
        // valueOf throw.
        viewModel.goal.set(corePacks[position].goal?.toUpperCase(Locale.ROOT)?.let { Goal.valueOf(it).title })
        viewModel.currentPack.set(currentCorePackNumber)

        // Remember the root view of the current pack's item so it can be animated later
        if (position == currentCorePackNumber - 1 && viewToAnimate == null) {
            viewToAnimate = holder.itemCoreBinding.root
        }

        holder.bind(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreItemViewHolder {
        val binding: ItemCoreBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_core, parent, false)

        val itemCoreViewHolder = CoreItemViewHolder(binding)
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The shadow state comes from the view model bound at tap time, so a recycled
                // holder reports its latest pack.
                val isShadowVisible = itemCoreViewHolder.itemCoreBinding.viewModel?.shadowVisible?.get()

                if (isShadowVisible == true) {
                    animateClickListener?.onClick(viewToAnimate)
                } else {
                    itemClickListener?.invoke(binding.viewModel?.pack?.get())
                }
            }
        })

        binding.meditationButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The pack is found by coreCurNo rather than by the tapped row, so every row's
                // button plays the current pack, or passes null if none matches.
                playClickListener?.invoke(corePacks.firstOrNull { it.coreCurNo == currentCorePackNumber })
            }
        })

        binding.meditationButtonIconLess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                subscribeClickListener?.invoke(null)
            }
        })

        return itemCoreViewHolder
    }

    fun setData(corePacks: ArrayList<Pack>) {
        this.corePacks.clear()
        this.corePacks.addAll(corePacks)
        // When a pack has just finished, the new core number replaces the stored current pack.
        currentCorePackNumber = if (preferenceManager.getPackJustFinished()) {
            preferenceManager.getNewCoreNoToBeChanged()
        } else {
            preferenceManager.getCurrentCorePack()
        }

        notifyDataSetChanged()
    }

    class CoreItemViewHolder(val itemCoreBinding: ItemCoreBinding) :
        RecyclerView.ViewHolder(itemCoreBinding.root) {

        fun bind(viewModel: CoreItemViewModel) {
            itemCoreBinding.viewModel = viewModel
            // Bindings are applied at once, so the icon is cleared only after this view model's
            // values are in place.
            itemCoreBinding.executePendingBindings()
            if (viewModel.shouldNotHavePlayButton.get() == true) {
                itemCoreBinding.meditationButton.icon = null
            }
        }
    }

    companion object {
        const val CORE_PACK_ONE = 1
    }
}
