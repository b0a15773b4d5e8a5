/*
 * Shows the dashboard as a vertical list: a first row of core packs, then one row per theme, each
 * row holding its own horizontal RecyclerView. setData replaces the shared packs map (the null key
 * holds core packs, the other keys are theme ids) and the themes list, then forces a full rebind.
 * On each bind, onBindViewHolder builds a fresh view model for the row. Click listeners are copied
 * into holders when those holders are created, so set them before the list is first laid out.
 * Theme rows find their theme by a sortNumber equal to the row position minus one.
 */
package com.ixlator.genesis.feature.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ItemCoreRecyclerBinding
import com.ixlator.genesis.databinding.ItemThemeRecyclerBinding
import com.ixlator.genesis.feature.shared.MarginItemDecoration
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.model.Theme
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    companion object {
        const val CORE_VIEW_TYPE = 1
        const val THEMED_VIEW_TYPE = 2
    }
    /**
     * These listeners are read only in onCreateViewHolder, so changing them later does not reach
     * holders that already exist.
     */
    var onClickListener: ((Pack?) -> Unit)? = null
    var onPlayClickListener: ((Pack?) -> Unit)? = null
    var onSubscribeClickListener: ((Pack?) -> Unit)? = null
    var onAnimateClickListener: View.OnClickListener? = null

    /**
     * Injected through Koin and handed to every ThemeViewModel so theme rows can record the user's
     * selection.
     */
    private val preferenceManager: PreferenceManager by inject()
    /**
     * Only non-null keys count as theme rows in getItemCount.
     */
    private var packs: HashMap<String?, List<Pack>> = HashMap()
    private var themes= arrayListOf<Theme>()

    /**
     * The core row always comes first when there is data, even without a null core key, and each
     * theme key adds one more.
     */
    override fun getItemCount(): Int = if (packs.isEmpty()) 0 else packs.keys.filterNotNull().size + 1

    /**
     * Position 0 is always treated as the core row, whatever keys the map holds.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) CORE_VIEW_TYPE else THEMED_VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            CORE_VIEW_TYPE -> {
                val coreHolder = holder as CoreViewHolder
                // A new view model is created on every bind, so no row state carries over between
                // binds.
                val coreViewModel = CoreViewModel()
                // Core packs are kept under the null key
                val coreOriginalData: List<Pack>? = packs[null]
                // The list is sorted ascending by coreCurNo. When there is no null key, corePacks
                // is left unset.
                coreOriginalData?.let { coreViewModel.corePacks.set(it.sortedBy { item-> item.coreCurNo }.toCollection(
                    ArrayList()
                )) }
                coreHolder.bind(coreViewModel)
            }

            THEMED_VIEW_TYPE -> {
                val themeViewHolder = holder as ThemeViewHolder
                // Theme rows are offset by the core row. For example, position 3 looks for the
                // theme whose sortNumber is 2.
                val adapterPos = position-1
                val themeViewModel = ThemeViewModel(preferenceManager)
                // Key of the theme whose sort number matches this row
                var themeKey: String? = null
                // The matching theme is the same on every pass, so the loop only checks whether
                // that theme's id is one of the map keys. If it is not, themeKey stays null.
                for (key in packs.keys) {
                    val matchingTheme =
                        themes.firstOrNull { theme ->  theme.sortNumber == adapterPos  }
                    if (key == matchingTheme?.id) {
                        themeKey = key
                        break
                    }
                }
                val themePacks = packs[themeKey]
                // The row title comes from the theme whose id equals the first pack's theme field.
                // It is null when there is no pack list.
                themeViewModel.themeName.set(themes.firstOrNull { it.id == (themePacks?.first()?.theme) }?.name)

                // This local name shadows the packs field. The list is left empty when themePacks
                // is null.
                val packs =
                    ArrayList<Pack>().apply {
                        themePacks?.let { addAll(it) }
                    }
                themeViewModel.themedPacks.addAll(packs)
                // The adapter position, not the theme's sortNumber, is what ThemeAdapter later
                // stores as the selected row.
                themeViewModel.rowPosition = position
                themeViewHolder.bind(themeViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than CORE_VIEW_TYPE falls through to the theme layout.
            CORE_VIEW_TYPE -> {
                val coreBinding: ItemCoreRecyclerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_core_recycler, parent, false
                )
                // The current values of all four listeners are captured here.
                CoreViewHolder(
                    coreBinding,
                    onClickListener,
                    onPlayClickListener,
                    onSubscribeClickListener,
                    onAnimateClickListener
                )
            }
            else -> {
                val themeBinding: ItemThemeRecyclerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_theme_recycler, parent, false
                )
                // Theme rows receive only the item click listener.
                ThemeViewHolder(themeBinding, onClickListener)
            }
        }
    }

    /**
     * The entries are copied into the existing collections rather than keeping the caller's
     * objects. notifyDataSetChanged then rebinds every row.
     */
    fun setData(packs: Map<String?, List<Pack>>, themes: ArrayList<Theme>) {
        this.packs.clear()
        this.packs.putAll(packs)
        this.themes.clear()
        this.themes.addAll(themes)
        notifyDataSetChanged()
    }

    class ThemeViewHolder(
        private val themeBinding: ItemThemeRecyclerBinding,
        private val onClickListener: ((Pack?) -> Unit)?
    ) :
        RecyclerView.ViewHolder(themeBinding.root) {
        /**
         * The margin decoration is added once per holder in init, so rebinding the holder does not
         * stack extra margins.
         */
        init {
            themeBinding.themeRecycler.apply {
                addItemDecoration(
                    MarginItemDecoration(
                        this.resources?.getDimension(R.dimen.content_padding)!!.toInt()
                    )
                )
            }
        }

        /**
         * Each bind creates a new ThemeAdapter carrying this row's position and places it in the
         * view model's adapter field. Because the row position is fixed per adapter, a recycled
         * holder cannot reuse the old adapter.
         */
        fun bind(rowViewModel: ThemeViewModel) {
            themeBinding.viewModel = rowViewModel
            themeBinding.viewModel?.adapter?.apply {
                val adapter = ThemeAdapter(rowViewModel.preferenceManager, rowViewModel.rowPosition)
                adapter.itemClickListener = onClickListener
                this.set(adapter)
            }
        }
    }

    class CoreViewHolder(
        private val coreBinding: ItemCoreRecyclerBinding,
        private val onClickListener: ((Pack?) -> Unit)?, private val onPlayClickListener: ((Pack?) -> Unit)?,
        private val onSubscribeClickListener: ((Pack?) -> Unit)?,
        private val onAnimateClickListener: View.OnClickListener?
    ) :
        RecyclerView.ViewHolder(coreBinding.root) {
        /**
         * The decoration is added once per holder here, using the larger padding.
         */
        init {
            coreBinding.coreRecycler.apply {
                addItemDecoration(
                    MarginItemDecoration(
                        this.resources?.getDimension(R.dimen.large_content_padding)!!.toInt()
                    )
                )
            }
        }

        /**
         * The four listeners are put on the view model's adapter, if it has one. A null adapter
         * skips each assignment.
         */
        fun bind(rowViewModel: CoreViewModel) {
            coreBinding.viewModel = rowViewModel
            coreBinding.viewModel?.adapter?.itemClickListener = onClickListener
            coreBinding.viewModel?.adapter?.playClickListener = onPlayClickListener
            coreBinding.viewModel?.adapter?.subscribeClickListener = onSubscribeClickListener
            coreBinding.viewModel?.adapter?.animateClickListener = onAnimateClickListener
        }

    }
}
