/*
 * Feeds a RecyclerView a fixed number of rows, each inflated from item_weekly_achievement through
 * data binding. The count comes from the constructor and does not change afterwards.
 */
package com.ixlator.genesis.feature.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ItemWeeklyAchievementBinding

class WeeklyAchievementAdapter(private val weeklyAchievementsCount: Int) : RecyclerView.Adapter<WeeklyAchievementAdapter.SimpleViewHolder>() {
    /**
     * Nothing is bound, so every row shows the layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

    }

    override fun getItemCount() = weeklyAchievementsCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_weekly_achievement,
                parent,
                false
            )
        )
    }

    /**
     * Only the binding's root view is kept; the binding object itself is not stored.
     */
    class SimpleViewHolder(itemWeeklyAchievementBinding: ItemWeeklyAchievementBinding) : RecyclerView.ViewHolder(itemWeeklyAchievementBinding.root)
}
