/*
 * Shows one tab of a product filter as a RecyclerView list, fed by a view model shared with the
 * parent fragment. The tab key, stored in the arguments by newInstance, picks which item flow the
 * list collects and whether a fast scroller is attached. Item, section and slider callbacks from
 * the adapter go to the view model, and the lists it emits for this tab are submitted back to the
 * adapter. A nested decoration sets row spacing from each item's type and position.
 */
package com.dorrivan.kream.ui.shop.filter

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ProductFilterFragmentBinding
import com.dorrivan.kream.ui.widget.FastScroller
import com.dorrivan.kream.ui.widget.OverlayController
import com.dorrivan.kream.util.FullyDividerItemDecoration
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.dpIntToPx
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFilterFragment : Hilt_ProductFilterFragment<ProductFilterFragmentBinding>(ProductFilterFragmentBinding::inflate) {

    /**
     * Read lazily from the arguments, falling back to an empty key if none was stored;
     * requireArguments throws if the fragment was created without arguments, so build it through
     * newInstance.
     */
    val tabKey: String by lazy { requireArguments().getString(ARG_TAB_KEY, "") }

    override val pageName: String
        get() = "ProductFilter"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only shortcut rows are rebound after a configuration change; other rows are not
        // notified.
        filterAdapter.currentList.forEachIndexed { index, item ->
            if (item is FilterModel.ShortcutModel) {
                filterAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Set in onViewCreated, which has to run before onConfigurationChanged reads it.
     */
    private lateinit var filterAdapter: ProductFilterAdapter

    private var fastScroller: FastScroller? = null

    /**
     * Scoped to the parent fragment, so every tab fragment under the same parent shares one view
     * model and its selection state.
     */
    private val viewModel: ProductFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroller exists only on the brand tab, so on other tabs this call is skipped.
        fastScroller?.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterAdapter = ProductFilterAdapter(
            onItemClick = {
                viewModel.selectFilter(it)
            },
            onSectionClick = { section, isSelected ->
                viewModel.selectAll(section, isSelected)
            },
            onRangeChanged = { path, key, value ->
                viewModel.selectSliderFilter(path, key, value)
            },
            onListChanged = {

            }
        )

        binding.itemList.run {
            // Without an item animator, submitted lists replace rows with no change animations.
            itemAnimator = null
            adapter = filterAdapter

            // The predicate checks only the following item, so a divider is drawn before each
            // section header.
            addItemDecoration(
                FullyDividerItemDecoration<FilterModel>(
                    color = R.color.divider,
                    shouldDivide = { _, next -> next is FilterModel.SectionModel }
                )
            )

            val spacing = SpacingItemDecoration()
            addItemDecoration(spacing)
        }

        // The brand tab gets a fast scroller whose overlay shows the initial letter
        if (tabKey == "brand") {
            fastScroller = FastScroller(
                thumbView = binding.thumbIcon,
                trackView = binding.scrollTrack,
                bubbleView = object : OverlayController {

                    override fun setVisible(visible: Boolean) {
                        binding.sectionLabel.isVisible = visible
                    }

                    override fun setTitle(title: String) {
                        // Shows only the first character of the title; an empty title leaves the
                        // label text null.
                        binding.sectionLabel.text = title.firstOrNull()
                            ?.toString()
                    }

                    override fun setAnimationProgress(progress: Float) {

                    }
                }
            ).attachTo(binding.itemList)
        }

        // When the view model returns null for this key, nothing is collected and the list stays
        // empty.
        val filterItems = viewModel.tabItemsFlowFor(tabKey)
        if (filterItems != null) {
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Collecting from CREATED keeps the list updating while the view exists, including
                // when it is stopped.
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    filterItems.collectLatest { filterAdapter.submitList(it) }
                }
            }
        }
    }

    /**
     * Spacing example: for the list [Shortcut, Section, Item, Section], the shortcut gets top 8dp,
     * the section at index 1 gets top 12dp, and the item gets 0. A shortcut in the last position
     * also gets bottom 8dp.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        val smallSpacing = 8.dpIntToPx()
        val largeSpacing = 12.dpIntToPx()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // NO_POSITION is returned for views without an adapter position, such as rows being
            // removed; they get no offsets.
            if (position == -1) return

            @Suppress("UNCHECKED_CAST")
            val adapter = parent.adapter as ListAdapterDelegate<FilterModel>
            val list = adapter.currentList
            val lastIndex = list.size - 1

            val item = list[position]

            outRect.top = when {
                item is FilterModel.SectionModel -> {
                    if (position == 0) smallSpacing else largeSpacing
                }
                item is FilterModel.ShortcutModel && position == 0 -> {
                    smallSpacing
                }
                else -> {
                    0
                }
            }

            // Only a shortcut at the very end of the list gets bottom spacing.
            outRect.bottom = if (list[position] is FilterModel.ShortcutModel) {
                if (position == lastIndex) {
                    smallSpacing
                } else {
                    0
                }
            } else {
                0
            }
        }
    }

    companion object {
        private const val ARG_TAB_KEY = "tab_key"

        /**
         * Storing the key in the arguments lets it survive when the fragment manager recreates the
         * fragment.
         */
        fun newInstance(tabKey: String): ProductFilterFragment {
            return ProductFilterFragment()
                .apply {
                    arguments = bundleOf(ARG_TAB_KEY to tabKey)
                }
        }
    }
}
