/*
 * Shows the user's self meditations in a RecyclerView, where they can pick one, edit or add
 * entries, delete them by button or by swiping left with an undo option, and start a session with
 * the chosen entry. The view model holds the state: the selfMeditationList LiveData, the
 * selectedSelfMeditation and buttonVisible observables, and the repository used for index lookups.
 * The fragment observes these and pushes the changes into the adapter. PreferenceManager keeps the
 * selected row index between visits. The buttonVisible callback is registered in onViewCreated and
 * must be removed in onDestroyView, because the view model outlives the view.
 */
package com.ixlator.genesis.feature.selfmeditation

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentSelfMeditationListBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.feature.shared.nonModalNavAnimations
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.setVisibleOrGone
import com.ixlator.genesis.util.showWithMargins
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.material.snackbar.Snackbar

import kotlin.math.abs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelfMeditationListFragment : IxlatorFragment<FragmentSelfMeditationListBinding, SelfMeditationViewModel>(R.layout.fragment_self_meditation_list) {

    private val preferenceManager by inject<PreferenceManager>()
    private val analyticsManager by inject<AnalyticsManager>()

    /**
     * Kept in a field so onDestroyView can unregister it; otherwise the longer-lived view model
     * would keep calling into a destroyed binding.
     */
    private var buttonVisibleCallback: Observable.OnPropertyChangedCallback? = null

    override val viewModel: SelfMeditationViewModel by viewModel()

    /**
     * Need to send a delete index to insert/swipe items in the correct index
     */
    private fun showUndoSnackbar(deleteIndex: Int, removedMeditation: SelfMeditation?) {
        Snackbar.make(binding.root, getString(R.string.self_guided_meditation_undo_message), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.self_guided_meditation_undo)) {
                // Reinserting at the original index puts the entry back in its old row, so an item
                // deleted from position 2 returns to position 2 and is selected again.
                viewModel.addAtPosition(deleteIndex, removedMeditation)
                viewModel.selectedSelfMeditation.set(removedMeditation)
            }.showWithMargins()
    }

    override fun needsCloseButton() = true

    override fun provideToolbar(): Toolbar = binding.appbar.toolbar

    override fun onDestroyView() {
        // Unregistering runs before super so the callback cannot fire against a binding that is
        // being torn down.
        buttonVisibleCallback?.let { viewModel.buttonVisible.removeOnPropertyChangedCallback(it) }
        buttonVisibleCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The colour is set once here because the callback below only reacts to later changes;
        // comparing with true makes a null value count as not visible.
        if (viewModel.buttonVisible.get() == true)
            binding.beginMeditationButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        else
            binding.beginMeditationButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_button))

        // Using apply makes get() inside the callback read buttonVisible itself.
        viewModel.buttonVisible.apply {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (get() == true)
                        binding.beginMeditationButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                    else
                        binding.beginMeditationButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_button))
                }
            }
            buttonVisibleCallback = callback
            addOnPropertyChangedCallback(callback)
        }

        val adapter = SelfMeditationAdapter()

        // if there is a preference state for selected index, and the index is not -1,
        // then we should set the selected background to that index
        if (preferenceManager.selectedMeditationIndex != -1) {
            val shouldSelectIndex = viewModel.selfMeditationList.value?.isNotEmpty()!!
            if (shouldSelectIndex) adapter.selectedItemPosition = preferenceManager.selectedMeditationIndex
        }

        // The index is looked up before removal, because after viewModel.remove the repository
        // could no longer locate the item; the selection is then cleared.
        adapter.deleteButtonClickListener = {
            val deleteIndex = viewModel.repository.findIndex(it)
            viewModel.remove(it)
            showUndoSnackbar(deleteIndex, it)
            analyticsManager.trackEvent("timer_click_delete")
            viewModel.selectedSelfMeditation.set(null)
        }

        // With a non-empty list and nothing selected yet, the first entry becomes the default
        // selection.
        if ((viewModel.selfMeditationList.value.orEmpty()).isNotEmpty() && viewModel.selectedSelfMeditation.get() == null)
            viewModel.selectedSelfMeditation.set(viewModel.selfMeditationList.value!!.get(0))

        // observe changes on the list of self meditations
        viewModel.selfMeditationList.observe(
            viewLifecycleOwner,
            {
                // Each emission selects the last entry and overrides the stored or default
                // selection, so a list of three items selects index 2 and highlights that row.
                viewModel.buttonVisible.set(it.toList().isNotEmpty())
                if (it.isNotEmpty()) {
                    viewModel.selectedSelfMeditation.set(it[it.lastIndex])
                    adapter.selectedItemPosition = it.lastIndex
                }
            }
        )

        // In edit mode a tap opens the editor for that entry; otherwise it highlights the row and
        // saves its index so the same row is selected next time.
        adapter.itemClickListener = {
            viewModel.selectedSelfMeditation.set(it)
            if (adapter.isInEditMode) {
                // only navigate while this fragment is the current destination
                if (findNavController().currentDestination?.id == R.id.selfMeditationListFragment) {
                    // The tapped meditation is passed as the navigation argument so the editor
                    // starts with its values.
                    findNavController().navigate(
                        SelfMeditationListFragmentDirections.actionSelfMeditationListFragmentToEditMeditationFragment()
                            .setMeditation(it), nonModalNavAnimations
                    )
                    analyticsManager.trackEvent("timer_click_open_edit")
                }
            } else {
                adapter.selectedItemPosition = viewModel.repository.findIndex(it)
                preferenceManager.selectedMeditationIndex = adapter.selectedItemPosition
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Submitting a fresh copy through toList gives the list adapter a new instance to diff,
        // since submitting the same list object again is ignored.
        viewModel.selfMeditationList.observe(viewLifecycleOwner, {
            // check to see if the list has been deleted down to zero elements
            binding.edit.setVisibleOrGone(!it.isNullOrEmpty())

            adapter.submitList(it?.toList())
        })

        binding.edit.setOnClickListener {
            analyticsManager.trackEvent("timer_click_edit")
            // Toggling edit mode also swaps the button label and hides the begin button, so a
            // session cannot start while rows are being edited.
            adapter.isInEditMode = !adapter.isInEditMode
            binding.edit.setText(if (adapter.isInEditMode) R.string.self_guided_meditation_done else R.string.self_guided_meditation_edit)
            binding.beginMeditationButton.setVisibleOrGone(!adapter.isInEditMode)
        }

        // open the add meditation fragment
        binding.addButton.setOnClickListener {
            analyticsManager.trackEvent("timer_click_add")
            if (findNavController().currentDestination?.id == R.id.selfMeditationListFragment) {
                // Unlike the item tap in edit mode, no meditation argument is passed here, so the
                // editor opens empty for a new entry.
                findNavController().navigate(R.id.action_selfMeditationListFragment_to_editMeditationFragment, null, nonModalNavAnimations)
            }
        }

        binding.beginMeditationButton.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.selfMeditationListFragment) {
                // The selected meditation is passed as is and can be null if every entry was
                // deleted.
                findNavController().navigate(
                    SelfMeditationListFragmentDirections.actionSelfMeditationListFragmentToSelfMeditationSessionFragment()
                        .setSelfMeditation(viewModel.selectedSelfMeditation.get()), navAnimations
                )
                // Minutes are converted to seconds for tracking, so 10 minutes is reported as
                // "600"; with no selection the value becomes the string "null".
                analyticsManager.trackTimerBegin((viewModel.selectedSelfMeditation.get()?.minutes?.times(60)).toString())
            }
        }

        // No drag or swipe directions are given here; swipe directions come from getSwipeDirs
        // instead.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, 0) {
            // The paint and the sizes below are built once per callback, not on every frame.
            val paint = TextPaint().apply {
                color = ContextCompat.getColor(requireContext(), R.color.white)
                textSize = resources.getDimensionPixelSize(R.dimen.text_medium).toFloat()
                typeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_medium)
                isAntiAlias = true
            }

            val textBounds = Rect()
            val padding = resources.getDimensionPixelSize(R.dimen.large_content_padding)
            val deleteText = getString(R.string.self_guided_meditation_delete)
            val deleteTextOffset = paint.measureText(deleteText)
            // The width the swipe must cover before the label stops moving: the text width plus
            // padding on both sides, so a 120px label with 16px padding gives 152px.
            val swipeTextBound = deleteTextOffset + padding * 2
            val background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.red))

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Swiping is turned off in edit mode, leaving the delete buttons as the only way
                // to remove entries there.
                return if (adapter.isInEditMode) 0 else ItemTouchHelper.LEFT
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The super call draws the moved row first, and the red strip and label are then
                // drawn behind it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                // Grab clip bounds for drawing background & text
                c.getClipBounds(textBounds)
                val itemView = viewHolder.itemView

                // Set background size and bounds
                if (dX < 0) {
                    background.setBounds(
                        itemView.right + dX.toInt(),
                        itemView.top,
                        itemView.right,
                        itemView.bottom
                    )
                } else {
                    background.setBounds(0, 0, 0, 0)
                }

                background.draw(c)

                // Position the popup text with the appropriate offset
                val offset =
                    (if (abs(dX) >= swipeTextBound) (itemView.right - deleteTextOffset - padding) else itemView.right + dX + padding)
                paint.getTextBounds(deleteText, 0, deleteText.length, textBounds)
                // The baseline is the row's vertical middle plus half the text height, which
                // centres the glyphs vertically.
                c.drawText(
                    deleteText,
                    offset,
                    (itemView.top + itemView.bottom) / 2 + ((textBounds.height() / 2.0f)),
                    paint
                )
            }

            // Returning false turns off reordering by drag.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Both adapterPosition reads happen before removeAtPosition runs, so undo receives
                // the index from before the removal along with the removed item.
                showUndoSnackbar(viewHolder.adapterPosition, viewModel.removeAtPosition(viewHolder.adapterPosition))
                analyticsManager.trackEvent("timer_click_delete")
                viewModel.selectedSelfMeditation.set(null)
            }
        }).attachToRecyclerView(binding.recyclerView)
    }
}
