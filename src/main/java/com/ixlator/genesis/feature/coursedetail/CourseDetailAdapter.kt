/*
 * Shows a pack's meditations as rows that each display either their number or a check mark, and
 * may be highlighted as the current row or dimmed and made inert. The caller fills the list
 * through ListAdapter and sets pack, isThemedPack and isUserPremium, which onBindViewHolder reads
 * on every bind. Each bind first restores the holder's stored defaults, then finds a current
 * position (from the repository's meditations for a themed pack, otherwise from the pack). It
 * styles the row by comparing its position with that current position, and finally hands the
 * meditation to data binding. A tap reports the row's bound meditation to itemClickListener.
 */
package com.ixlator.genesis.feature.coursedetail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.databinding.ItemCourseDetailMeditationBinding
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.setVisible

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

/**
 * Implements KoinComponent so the two dependencies below can be injected without a constructor
 * argument.
 */
class CourseDetailAdapter : ListAdapter<Meditation, CourseDetailAdapter.CourseDetailViewHolder>(DIFF_CALLBACK), KoinComponent {

    val meditationRepository: MeditationRepository by inject()
    val preferenceManager: PreferenceManager by inject()

    /**
     * These four are read only inside onBindViewHolder, so rows that are already bound keep their
     * old look until they are bound again.
     */
    var pack: Pack? = null
    var isThemedPack: Boolean = false
    var isUserPremium: Boolean = false
    var itemClickListener: ((Meditation?) -> Unit)? = null

    /**
     * The defaults are captured when the holder is built from a freshly inflated layout, before
     * any bind changes them, so they hold the layout's own values.
     */
    inner class CourseDetailViewHolder(val binding: ItemCourseDetailMeditationBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultBackground = binding.root.background
        val defaultNumberTypeface = binding.meditationNumber.typeface
        val defaultTitleTypeface = binding.meditationTitle.typeface
        val defaultNumberAlpha = binding.meditationNumber.alpha
        val defaultTitleAlpha = binding.meditationTitle.alpha

        fun bind(meditation: Meditation) {
            binding.meditation = meditation
            // Applies the new variable now instead of on the next frame, so the row never shows
            // the previous meditation.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Both checks use ==, so an item whose equality changes is treated as removed and inserted
         * rather than as changed in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Meditation>() {
            override fun areItemsTheSame(oldItem: Meditation, newItem: Meditation): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Meditation, newItem: Meditation): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDetailViewHolder {
        val binding = DataBindingUtil.inflate<ItemCourseDetailMeditationBinding>(LayoutInflater.from(parent.context), R.layout.item_course_detail_meditation, parent, false)

        binding.root.setOnClickListener {
            // Reads binding.meditation at click time, so the listener reports whatever meditation
            // the row holds at that moment.
            itemClickListener?.invoke(binding.meditation)
        }

        return CourseDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseDetailViewHolder, position: Int) {
        // Restore the look and click handling a recycled holder may carry from another row.
        holder.binding.root.background = holder.defaultBackground
        holder.binding.meditationNumber.typeface = holder.defaultNumberTypeface
        holder.binding.meditationTitle.typeface = holder.defaultTitleTypeface
        holder.binding.meditationNumber.alpha = holder.defaultNumberAlpha
        holder.binding.meditationTitle.alpha = holder.defaultTitleAlpha
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(holder.binding.meditation)
        }

        // Rebuilt on every bind. firstUnfinishedMeditation is null when all of this pack's
        // meditations are done or the pack has none.
        val meditationList = meditationRepository.meditationsFromServer.filter { it.packId == pack?.id }
        val firstUnfinishedMeditation = meditationList.firstOrNull { it.done.not() }

        // For a themed pack, the first unfinished meditation with meditationId 3 gives position 2;
        // if none is unfinished, (1) - 1 gives 0. Otherwise the pack's currentMeditation is used,
        // or 0 when pack is null.
        val currentPosition = when {
            this.isThemedPack -> (firstUnfinishedMeditation?.meditationId ?: 1) - 1
            else -> pack?.currentMeditation ?: 0
        }

        when {
            // Rows before the current one always get a check mark, except when coreCurNo is 0;
            // then the check mark appears only if the meditation is done.
            position < currentPosition -> {
                if (pack?.coreCurNo == 0) {
                    if (getItem(position).done) {
                        // check
                        holder.binding.meditationNumber.setVisible(false)
                        holder.binding.checkMark.setVisible(true)
                    } else {
                        // number
                        holder.binding.meditationNumber.setVisible(true)
                        holder.binding.checkMark.setVisible(false)
                    }
                } else {
                    // check
                    holder.binding.meditationNumber.setVisible(false)
                    holder.binding.checkMark.setVisible(true)
                }
            }
            position == currentPosition -> {
                when {
                    // The negated part can only hold here when coreCurNo is 0 or less. For
                    // example, coreCurNo 0 with currentCorePack 2 gives a plain check mark with no
                    // highlight, while coreCurNo 1 with currentCorePack 2 falls through to the
                    // highlighted branch.
                    preferenceManager.currentCorePack > pack?.coreCurNo!! && !isThemedPack && !(pack?.coreCurNo!! < preferenceManager.currentCorePack && pack?.coreCurNo!! > 0) -> {

                        // check
                        holder.binding.meditationNumber.setVisible(false)
                        holder.binding.checkMark.setVisible(true)
                    }
                    else -> {
                        if (isThemedPack) {
                            if (firstUnfinishedMeditation == null) {
                                // check
                                holder.binding.meditationNumber.setVisible(false)
                                holder.binding.checkMark.setVisible(true)
                            } else {
                                // number
                                holder.binding.meditationNumber.setVisible(true)
                                holder.binding.checkMark.setVisible(false)
                            }
                        } else {
                            // non themed pack
                            if (getItem(position).done) {
                                // check
                                holder.binding.meditationNumber.setVisible(false)
                                holder.binding.checkMark.setVisible(true)
                            } else {
                                // number
                                holder.binding.meditationNumber.setVisible(true)
                                holder.binding.checkMark.setVisible(false)
                            }
                        }
                        holder.binding.meditationNumber.text = (position + 1).toString()



                        // The highlight background and heavy fonts are undone by the reset at the
                        // top of the next bind.
                        holder.binding.root.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                        holder.binding.meditationNumber.typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.avenir_heavy)
                        holder.binding.meditationTitle.typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.avenir_heavy)
                    }

                }
            }
            // Rows after the current one in an earlier core pack (coreCurNo from 1 up to
            // currentCorePack - 1) are dimmed, lose their click action and show their number. The
            // inner check adds the coreCurNo > 0 bound.
            pack?.coreCurNo!! < preferenceManager.currentCorePack && pack?.coreCurNo != 0 -> {
                if (pack?.coreCurNo!! < preferenceManager.currentCorePack && pack?.coreCurNo!! > 0) {
                    // previous meditations
                    holder.binding.root.background = null
                    holder.binding.meditationNumber.alpha = 0.3F
                    holder.binding.meditationTitle.alpha = 0.3F
                    // Replacing the listener with an empty one makes taps on the row do nothing.
                    // The reset at the top restores the real listener when the holder is reused.
                    holder.binding.root.setOnClickListener {
                        // noop
                    }

                    holder.binding.meditationNumber.text = (position + 1).toString()
                    holder.binding.meditationNumber.setVisible(true)
                    holder.binding.checkMark.setVisible(false)
                }
            }
            else -> {
                // default - meditation after the current one
                // number
                holder.binding.meditationNumber.setVisible(true)
                holder.binding.checkMark.setVisible(false)

                // After the current row, non-themed rows are dimmed and inert, while themed rows
                // stay fully visible and clickable.
                when (isThemedPack) {
                    false -> {
                        holder.binding.root.background = null
                        holder.binding.meditationNumber.alpha = 0.3F
                        holder.binding.meditationTitle.alpha = 0.3F
                        holder.binding.root.setOnClickListener {
                            // noop
                        }
                    }
                    true -> {}
                }

                if (isThemedPack) {
                    // Themed packs can be done out of order, so a later row still shows a check
                    // mark once its meditation is done.
                    if (getItem(position).done) {
                        // check
                        holder.binding.meditationNumber.setVisible(false)
                        holder.binding.checkMark.setVisible(true)
                    } else {
                        // number
                        holder.binding.meditationNumber.setVisible(true)
                        holder.binding.checkMark.setVisible(false)
                    }
                }

                holder.binding.meditationNumber.text = (position + 1).toString()
            }
        }
        // The ribbon appears on every row of a themed pack when the user is not premium, whatever
        // the row's state.
        holder.binding.premiumRibbon.setVisible(isThemedPack && !isUserPremium)
        val item: Meditation = getItem(position)
        // Data binding runs after all the manual styling above.
        holder.bind(item)
    }
}
