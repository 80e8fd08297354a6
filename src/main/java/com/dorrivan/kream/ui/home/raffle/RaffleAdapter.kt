/*
 * Renders a paged, mixed list of raffle entries by giving each RaffleItem subtype its own
 * view-binding delegate: shimmer placeholders, an event carousel, a quick-filter chip row, an
 * empty-state block and product rows. The four constructor callbacks are only called from click
 * listeners set up in these delegates, so the caller owns all state changes and later submits new
 * paging data. Several delegates create one ConstraintSet per view holder and, on every bind,
 * clone the current layout, change a ratio or width, and apply it back. A span provider makes
 * full-width rows take the whole grid span and regular rows take one cell.
 */
package com.dorrivan.kream.ui.home.raffle

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.BadgeType
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.ui.home.raffle.event.EventRaffleItem
import com.dorrivan.kream.ui.home.raffle.event.EventRafflesAdapter
import com.dorrivan.kream.ui.widget.PageIndicatorDecoration
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.LoopListBinding
import app.ui.binding.ItemQuickFilterBinding
import app.ui.binding.ItemQuickFilterDividerBinding
import app.ui.binding.ItemQuickFiltersBinding
import app.ui.binding.ItemRaffleEmptyBinding
import app.ui.binding.ItemRaffleShimmerBinding
import app.ui.binding.ItemRowBinding
import app.ui.binding.ItemShimmerBinding
import java.util.Date

/**
 * The String arguments passed to the callbacks are fixed tags chosen by each delegate: "event" for
 * carousel clicks, "raffle" for row clicks, and "raffle" plus "subscribe" for the trailing toggle.
 */
class RaffleAdapter(
    onEventRaffleClick: (Int, EventRaffleItem, Int, String) -> Unit,
    onRaffleClick: (RaffleItem.DefaultItem, Int, String, String) -> Unit,
    onSubscribeClick: (RaffleItem.DefaultItem, Boolean, Int, String, String) -> Unit,
    onQuickFilterClick: (Boolean, ProductQuickFilter) -> Unit
) : PagingDataAdapterDelegate<RaffleItem>(
    object : DiffUtil.ItemCallback<RaffleItem>() {
        override fun areContentsTheSame(oldItem: RaffleItem, newItem: RaffleItem) = oldItem == newItem
        /**
         * Two quick-filter rows count as the same item when their filter lists match, so a change
         * only in the selected filters is reported as changed contents and the row rebinds in
         * place; every other type needs full equality.
         */
        override fun areItemsTheSame(oldItem: RaffleItem, newItem: RaffleItem): Boolean {
            return if (oldItem is RaffleItem.QuickFiltersItem && newItem is RaffleItem.QuickFiltersItem)
                oldItem.quickFilters == newItem.quickFilters
            else oldItem == newItem
        }
    },
    arrayOf(adapterDelegateViewBinding<RaffleItem.LoadingEventItem, RaffleItem, ItemShimmerBinding>(
        { inflater, container -> ItemShimmerBinding.inflate(inflater, container, false) }
    ) {
        // Created once per view holder and reused, so each bind clones the current constraints
        // before changing them.
        val constraintSet = ConstraintSet()
        onBind {
            val binding = binding
            constraintSet.run {
                clone(binding.shimmerRoot)
                // "7:3" is used on medium-width screens and "1:0.906" otherwise; at 360 px wide
                // the second ratio gives a placeholder about 326 px tall.
                setDimensionRatio(
                    binding.contentLayout.id,
                    if (LargeScreenUtils.isMediumWidth(binding.root.resources.configuration)) EVENT_RATIO2 else EVENT_RATIO
                )
                applyTo(binding.shimmerRoot)
            }
        }
    },
    adapterDelegateViewBinding<RaffleItem.LoadingRaffleItem, RaffleItem, ItemRaffleShimmerBinding>(
        { inflater, container -> ItemRaffleShimmerBinding.inflate(inflater, container, false) }
    ) {},
    adapterDelegateViewBinding<RaffleItem.EventRafflesItem, RaffleItem, LoopListBinding>(
        { inflater, parent ->
            LoopListBinding.inflate(inflater, parent, false)
        }
    ) {
        // init block
        val constraintSet = ConstraintSet()
        onBind {
            val b = binding

            constraintSet.run {
                clone(b.root)
                setDimensionRatio(
                    b.loopList.id,
                    if (LargeScreenUtils.isMediumWidth(b.root.resources.configuration)) EVENT_RATIO2 else EVENT_RATIO
                )
                // On medium width the carousel is capped at 360 dp, and a value of 0 leaves the
                // width unbounded.
                constrainMaxWidth(
                    b.loopList.id,
                    if (LargeScreenUtils.isMediumWidth(b.root.resources.configuration)) 360.dpIntToPx() else 0
                )
                applyTo(b.root)
            }

            // A new inner adapter is built on every bind, and each click reports both the raw
            // carousel position and the position mapped back by getRealPosition.
            val adapter = EventRafflesAdapter { eventItem, position ->
                onEventRaffleClick(position, eventItem, binding.loopList.getRealPosition(position), "event")
            }

            b.loopList.run {
                setAdapter(adapter)
                // The view is recycled across binds, so this check stops a second page indicator
                // from being added each time.
                if (itemDecorationCount == 0) addItemDecoration(
                    PageIndicatorDecoration(
                        getColorInt(R.color.indicatorActive),
                        getColorInt(R.color.indicatorInactive),
                        bottomMargin = 0
                    )
                )
            }
            adapter.submitList(item.eventRaffles.map { e -> EventRaffleItem(e) })
        }
    },
    adapterDelegateViewBinding<RaffleItem.QuickFiltersItem, RaffleItem, ItemQuickFiltersBinding>(
        { inflater, parent -> ItemQuickFiltersBinding.inflate(inflater, parent, false) }
    ) {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<ProductQuickFilterItem> { oldItem, newItem -> oldItem == newItem },
            adapterDelegateViewBinding<ProductQuickFilterItem.Filter, ProductQuickFilterItem, ItemQuickFilterBinding>(
                { inflater, parent -> ItemQuickFilterBinding.inflate(inflater, parent, false) }
            ) {
                // Set once at creation but reads item when tapped, and passes the chip's current
                // selected state so the caller can decide to clear or apply the filter.
                binding.root.setOnClickListener {
                    onQuickFilterClick(binding.filterText.isSelected, item.filter)
                }
                // Bold font and the selected state always follow item.isSelected, which the outer
                // bind computes.
                onBind {
                    val selected = item.isSelected
                    binding.filterText.setBoldFont(selected)
                    binding.filterText.isSelected = selected
                    binding.filterText.text = item.filter.name
                }
            },
            adapterDelegateViewBinding<ProductQuickFilterItem.Divider, ProductQuickFilterItem, ItemQuickFilterDividerBinding>(
                { inflater, parent -> ItemQuickFilterDividerBinding.inflate(inflater, parent, false) }
            ) {}
        )
        // Horizontal gap before every chip except the first one
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Turned into pixels once, when the decoration is created.
            val spacing = 8.dpIntToPx()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // -1 means the view has no adapter position, for example while it is being
                // removed, so the offset is left unchanged.
                if (position != -1) {
                    outRect.left = if (position == 0) 0 else spacing
                }
            }
        })
        onBind {
            // This cast depends on the ListAdapterDelegate assigned to this RecyclerView in the
            // init block above.
            val adapter = binding.recyclerView.adapter as ListAdapterDelegate<ProductQuickFilterItem>
            adapter.submitList(item.quickFilters.map { filter ->
                if ("divider".equals(filter.key, ignoreCase = true)) {
                    ProductQuickFilterItem.Divider(filter)
                } else {
                    // A chip is selected only when the active filters hold its key with an equal
                    // non-null value; for example, filters {"brand": "x"} select the brand chip
                    // with value "x", while a missing key or a null value gives false.
                    val selected = item.filters?.get(filter.key)?.let {
                        it == filter.value && filter.value != null
                    } ?: false
                    ProductQuickFilterItem.Filter(filter, selected)
                }
            })
        }
    },
    adapterDelegateViewBinding<RaffleItem.EmptyItem, RaffleItem, ItemRaffleEmptyBinding>(
        { inflater, container -> ItemRaffleEmptyBinding.inflate(inflater, container, false) }
    ) {
        // This view gets a height set for each bind, so it is kept out of recycling so that height
        // is not reused for another item.
        setIsRecyclable(false)
        binding.message.setText(R.string.raffleEmpty)
        binding.button.setVisibleOrGone(false)
        onBind {
            // Fills the space left below the carousel and chips: with height 1000 px, width 360 px
            // and an event, 1000 − 326 (360 × 0.906) − 40 dp, and the result is never less than 80
            // dp.
            if (binding.root.height > 0 && binding.root.width > 0) {
                val contentHeight = binding.root.height -
                    (if (item.hasEvent) binding.root.width * 0.906f else 0).toInt() -
                    (if (item.hasQuickFilter) 40.dpIntToPx() else 0)
                binding.root.updateLayoutParams {
                    val minHeight = 80.dpIntToPx()
                    height = if (contentHeight < minHeight) minHeight else contentHeight
                }
            } else {
                // Size is not known yet, so compute it once after the next layout pass
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Same calculation as above, using the size from the finished layout.
                        val contentHeight = binding.root.height -
                            (if (item.hasEvent) binding.root.width * 0.906f else 0).toInt() -
                            (if (item.hasQuickFilter) 40.dpIntToPx() else 0)
                        binding.root.updateLayoutParams {
                            val minHeight = 80.dpIntToPx()
                            height = if (contentHeight < minHeight) minHeight else contentHeight
                        }
                        binding.root.removeOnLayoutChangeListener(this)
                    }
                })
            }
        }
    },
    adapterDelegateViewBinding<RaffleItem.DefaultItem, RaffleItem, ItemRowBinding>(
        { inflater, container -> ItemRowBinding.inflate(inflater, container, false) }
    ) { // init block
        val constraintSet = ConstraintSet()
        // Reads item and bindingAdapterPosition at click time, so the values belong to the row's
        // current binding.
        itemView.setOnClickListener {
            onRaffleClick(item, bindingAdapterPosition, "raffle", "raffle")
        }
        binding.trailingLayout.setOnClickListener {
            // Passes the toggled state, the inverse of the current selection, as the state the
            // caller is asked to apply.
            onSubscribeClick(item, !binding.trailingLayout.isSelected, bindingAdapterPosition, "raffle", "subscribe")
        }
        onBind {
            val raffleData = item.userProductRaffle.productRaffle
            val b = binding
            constraintSet.run {
                clone(b.root)
                // Each item gives its own image ratio, so the set must be cloned and applied on
                // every bind.
                setDimensionRatio(b.imageLayout.id, item.dimensionRatio)
                applyTo(b.root)
            }
            b.row.apply {
                setBackgroundColor(item.color.parseColorOrDefault())
            }
            // Ongoing items span the full grid width, so they load the large image and use a 15 dp
            // title; others use medium images and 13 dp text.
            if (item.isOngoing) {
                b.actionIcon.load(
                    item.firstImage,
                    R.drawable.placeholder_large,
                    scale = ProductImageScale.Large
                )
                b.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            } else {
                b.actionIcon.load(
                    item.firstImage,
                    R.drawable.placeholder_medium,
                    scale = ProductImageScale.Medium
                )
                b.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            }
            // Rows whose end date has passed are dimmed to 30%; a missing raffle or end date
            // leaves the image fully opaque.
            b.actionIcon.alpha =
                if ((raffleData?.dateEnd?.before(Date()) == true)) 0.30f
                else 1.00f
            b.trailingIcon.setImageResource(
                when (item.badgeType) {
                    BadgeType.New -> R.drawable.badge_new
                    BadgeType.Updated -> R.drawable.badge_updated
                    else -> DEFAULT_FLAG
                }
            )
            b.title.text = item.productName
            b.label.text = item.brand
            // The selected state drawn here is what the subscribe click handler reads and inverts.
            b.trailingLayout.isSelected = item.isWon
        }
    }),
    viewTypeProvider = { item: RaffleItem?, spanCount: Int ->
        if (item is RaffleItem.EventRafflesItem ||
            item is RaffleItem.QuickFiltersItem ||
            (item is RaffleItem.DefaultItem && item.isOngoing) ||
            item is RaffleItem.LoadingEventItem ||
            item is RaffleItem.EmptyItem
        ) spanCount else 1
    }
) {

    // Layout ratio strings are width:height pairs in ConstraintLayout's format.
    companion object {
        private const val DEFAULT_FLAG = 0
        /**
         * The factor 0.906 matches the height subtracted for the event carousel in the empty-state
         * calculation.
         */
        private const val EVENT_RATIO = "1:0.906"
        private const val EVENT_RATIO2 = "7:3"
    }
}
