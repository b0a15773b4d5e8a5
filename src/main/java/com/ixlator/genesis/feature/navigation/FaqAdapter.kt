/*
 * Shows FAQ entries in a RecyclerView. Each bind wraps the item's question and answer in a fresh
 * FaqItemViewModel and hands it to the row's data binding; for two specific image names it also
 * adds a lowercased teacher image name. Each row's show-more button animates the answer open to 25
 * lines and then reveals the teacher image. Rows whose answer mentions "religious" have the button
 * hidden.
 */
package com.ixlator.genesis.feature.navigation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ItemFaqBinding
import com.ixlator.genesis.model.Faq

class FaqAdapter : ListAdapter<Faq, FaqAdapter.FaqViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Both checks use equality of whole items, so DiffUtil treats any edited FAQ as a removed
         * item plus a new one rather than an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Faq>() {

            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position and a row's expanded state never shows up on a different FAQ;
     * onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(FaqItemViewModel().apply {
            question.set(getItem(position).question)
            answer.set(getItem(position).answer)
            // Only these two exact names set an image; any other name, or null, leaves
            // teacherImage unset.
            if(getItem(position).imageName == "Alina"||getItem(position).imageName == "Tomas") {
                this.teacherImage.set(getItem(position).imageName?.toLowerCase())
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_faq,
                parent,
                false) as ItemFaqBinding
        return FaqViewHolder(binding)
    }

    class FaqViewHolder(val faqItemBinding: ItemFaqBinding)
        : RecyclerView.ViewHolder(faqItemBinding.root) {

        init {
            // The listener is set once per holder in init. The animator drives the answer
            // TextView's maxLines property by name, and the end callback pins the final value of
            // 25 and shows the teacher image.
            faqItemBinding.showMoreButton.setOnClickListener {
                faqItemBinding.showMoreButton.visibility = View.GONE
                ObjectAnimator.ofInt(faqItemBinding.answer, "maxLines", 25).apply {
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {

                        }

                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            faqItemBinding.answer.maxLines = 25
                            faqItemBinding.teacherImage.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }
                    })
                    start()
                }
            }
        }
        fun bind(viewModel: FaqItemViewModel) {
            faqItemBinding.viewModel = viewModel

            if (faqItemBinding.viewModel?.answer?.get() != null && faqItemBinding.viewModel?.answer?.get().toString().contains("religious")) {
                faqItemBinding.showMoreButton.visibility = View.GONE
            }

        }
    }
}
