/*
 * Binds SelfMeditation items to item_self_meditation rows through data binding, with the duration
 * shown as hours plus minutes and a bell count, both from plural resources. Two flags, the
 * selected position and edit mode, each rebind every row when set. In edit mode no row is
 * highlighted. Clicks on a row or on its delete button go to optional listener lambdas set by the
 * owner.
 */
package com.ixlator.genesis.feature.selfmeditation

import android.graphics.Color

import androidx.recyclerview.widget.DiffUtil

import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.DataBindingAdapter
import com.ixlator.genesis.databinding.ItemSelfMeditationBinding
import com.ixlator.genesis.model.SelfMeditation

class SelfMeditationAdapter : DataBindingAdapter<SelfMeditation>(DiffCallback()) {
    /**
     * There is no range check, and any position that matches no row simply highlights nothing.
     */
    var selectedItemPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isInEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((SelfMeditation) -> Unit)? = null
    var deleteButtonClickListener: ((SelfMeditation) -> Unit)? = null

    /**
     * Every row uses the same layout, whose resource id serves as the view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_self_meditation

    override fun onBindViewHolder(holder: DataBindingViewHolder<SelfMeditation>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        val binding = holder.binding as ItemSelfMeditationBinding

        binding.root.run {
            // The listener is read when the click happens, so one assigned after binding still
            // works, and a null listener ignores the click.
            setOnClickListener { itemClickListener?.invoke(item) }
        }

        binding.deleteButton.run {
            setOnClickListener { deleteButtonClickListener?.invoke(item) }
        }

        binding.editMode = isInEditMode

        // A row is marked selected only outside edit mode, so entering edit mode clears the white
        // highlight.
        val selected = !isInEditMode && position == selectedItemPosition
        binding.root.setBackgroundColor(if (selected) Color.WHITE else Color.TRANSPARENT)
        binding.selected = selected

        // Populate data views
        val minutes = item.minutes
        // For 90 minutes, the hour count is 1 and the minute count is 30, joined by a space; 45
        // minutes skips this branch. Counts are converted to Int for the plural quantity.
        if ((minutes / 60) >= 1) {
            binding.minutes.text = StringBuilder().apply {
                append(binding.root.context.resources.getQuantityString(R.plurals.self_guided_meditation_hours, (minutes / 60).toInt(), (minutes / 60)))
                append(' ')
                append(binding.root.context.resources.getQuantityString(R.plurals.self_guided_meditation_minutes, (minutes % 60).toInt(), minutes % 60))
            }
        } else {
            binding.minutes.text = binding.root.context.resources.getQuantityString(R.plurals.self_guided_meditation_minutes, minutes.toInt(), minutes)
        }
        binding.bells.text = binding.root.context.resources.getQuantityString(R.plurals.self_guided_meditation_bells, item.bells, item.bells)
    }

    /**
     * Both checks use equality, so an edited item is treated as a removal plus an insertion rather
     * than a change.
     */
    class DiffCallback : DiffUtil.ItemCallback<SelfMeditation>() {
        override fun areItemsTheSame(oldItem: SelfMeditation, newItem: SelfMeditation): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SelfMeditation, newItem: SelfMeditation): Boolean {
            return oldItem == newItem
        }
    }
}
