/*
 * Shows one theme row's packs through a ListAdapter that compares packs by equality alone. Each
 * tap records the tapped column and this adapter's fixed row in PreferenceManager, then passes the
 * bound pack to itemClickListener. Because rowPosition is set at construction, one adapter serves
 * exactly one dashboard row.
 */
package com.ixlator.genesis.feature.dashboard

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ItemThemeBinding
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager

class ThemeAdapter(val preferenceManager: PreferenceManager, val rowPosition: Int) :
    ListAdapter<Pack, ThemeAdapter.ThemeItemViewHolder>(DIFF_CALLBACK) {

    /**
     * The listener is declared with a non-null Pack but is called through a nullable cast.
     */
    var itemClickListener: ((Pack) -> Unit)? = null

    /**
     * position is read from the holder at click time, so the stored column is the item's current
     * one.
     */
    override fun onBindViewHolder(holder: ThemeItemViewHolder, position: Int) {
        val itemViewModel = ThemeItemViewModel()
        itemViewModel.pack.set(getItem(position))
        holder.bind(itemViewModel)
        // Setting the listener on each bind replaces the one left from the holder's previous item.
        holder.itemThemeBinding.root.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder is no longer tied to an item, so the tap is dropped and
            // nothing is stored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The preferences are written before the listener runs, so the listener already sees
            // the new selection.
            preferenceManager.setDashboardSelectedColumnPosition(currentPosition)
            preferenceManager.setDashboardSelectedRowPosition(rowPosition)
            // The bound pack is handed on as is, even when it is missing
            @Suppress("UNCHECKED_CAST")
            (itemClickListener as ((Pack?) -> Unit)?)?.invoke(holder.itemThemeBinding.viewModel?.pack?.get())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemThemeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_theme, parent, false
        )
        binding.parentFrame.backgroundTintMode = PorterDuff.Mode.OVERLAY
        return ThemeItemViewHolder(binding, preferenceManager)
    }

    class ThemeItemViewHolder(
        val itemThemeBinding: ItemThemeBinding,
        val preferenceManager: PreferenceManager
    ) : RecyclerView.ViewHolder(itemThemeBinding.root) {
        fun bind(rowViewModel: ThemeItemViewModel) {
            itemThemeBinding.viewModel = rowViewModel
            // The binding is applied at once so a recycled view does not show the previous pack
            // for a frame.
            itemThemeBinding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Both checks use equals, so a pack whose fields change is handled as a removal and an
         * insertion rather than as an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pack>() {
            override fun areItemsTheSame(oldItem: Pack, newItem: Pack): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Pack, newItem: Pack): Boolean {
                return oldItem == newItem
            }
        }
    }
}
