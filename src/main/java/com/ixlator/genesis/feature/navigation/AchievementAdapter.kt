/*
 * Shows BadgeAchievement items in one layout, binding each through DataBindingAdapter and then
 * choosing the earned or unearned image by isOn.
 */
package com.ixlator.genesis.feature.navigation

import androidx.recyclerview.widget.DiffUtil

import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.DataBindingAdapter
import com.ixlator.genesis.databinding.ItemAchievementBinding
import com.ixlator.genesis.model.BadgeAchievement

class AchievementAdapter : DataBindingAdapter<BadgeAchievement>(AchievementAdapter.DiffCallback()) {

    /**
     * Every row uses the same layout, whose resource id also serves as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_achievement
    }

    override fun onBindViewHolder(holder: DataBindingAdapter.DataBindingViewHolder<BadgeAchievement>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        (holder.binding as ItemAchievementBinding).imageAchievement.setImageResource(
            if (item.isOn) item.imageOn else item.imageOff
        )
    }

    /**
     * Both checks use equality, so an item whose fields change counts as removed and re-inserted
     * rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<BadgeAchievement>() {
        override fun areItemsTheSame(
            oldItem: BadgeAchievement,
            newItem: BadgeAchievement
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BadgeAchievement,
            newItem: BadgeAchievement
        ): Boolean {
            return oldItem == newItem
        }

    }
}
