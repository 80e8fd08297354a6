/*
 * Sets the spacing around shop feed list items and paints a separator bar, choosing both by the
 * type of model at each position in the adapter's snapshot. getItemOffsets and onDrawOver each
 * look up the current and following item and share shouldDrawDivider, so the bar is painted inside
 * the same bottom space that was reserved for it. Full-width rows cancel the list's side padding,
 * while product cells get even side and bottom gaps.
 */
package com.dorrivan.kream.ui.shop.feed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.pickAbsoluteAdapterSnapshot
import search.item.SearchItem
import kotlin.math.roundToInt

/**
 * bottomSpacing is the gap left under each product-like cell; callers may pass another pixel
 * value.
 */
class ProductSpaceDecoration(
    private val bottomSpacing: Int = 24.dpIntToPx()
) : RecyclerView.ItemDecoration() {

    private val sideSpacing = 4.dpIntToPx()

    /**
     * The bottom offset reserved for a divider and the height of the painted bar use this same
     * value, which keeps the two aligned.
     */
    private val dividerHeight = 8.dpIntToPx()
    private val divider = PlaceholderDrawable(R.color.E0.getColorInt())
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without an adapter there is nothing to classify, so the offsets stay at the zeros set by
        // super.
        val adapter = parent.adapter ?: return
        val items: List<Any?> = adapter.pickAbsoluteAdapterSnapshot()
        // NO_POSITION comes back for a view with no adapter position; the size check stops a
        // position past the snapshot's end from being indexed.
        val adapterIndex = parent.getChildAdapterPosition(view)
        if (adapterIndex != RecyclerView.NO_POSITION && adapterIndex < items.size) {
            val currentItem = items[adapterIndex]
            // nextItem is null for the last item.
            val nextItem = runCatching { items[adapterIndex + 1] }.getOrNull()

            // Types not listed here, such as EmptyItem, keep the zero offsets from super unless
            // the divider check below applies.
            when (currentItem) {
                is ShopAdapterItem.SortItem,
                is ShopAdapterItem.LoadingSortItem,
                is ShopAdapterItem.HeaderItem -> {
                    // extend the sort filter item beyond the list's side frame.
                    // Negative offsets cancel the list's horizontal padding.
                    outRect.left = -parent.paddingStart
                    outRect.right = -parent.paddingEnd
                    outRect.top = 0
                    outRect.bottom = 0
                }
                is ShopAdapterItem.DefaultItem,
                is ShopAdapterItem.BannerItem,
                is ShopAdapterItem.LoadingProduct,
                is SearchItem.DetailProductItem -> {
                    // Equal left and right gaps put two neighbouring cells 2 × sideSpacing apart.
                    outRect.right = sideSpacing
                    outRect.left = sideSpacing
                    // show all items equal spaces
                    outRect.bottom = bottomSpacing
                    outRect.top = 0
                }
            }

            // This runs after the type switch, so its values replace whatever the switch set; for
            // example an EmptyItem followed by a DefaultItem ends with full-width sides, top 0 and
            // bottom dividerHeight.
            if (shouldDrawDivider(currentItem, nextItem)) {
                // the divider defines its own size.
                outRect.left = -parent.paddingStart
                outRect.right = -parent.paddingEnd
                outRect.top = 0
                outRect.bottom = dividerHeight
            }
        }
    }

    /**
     * One Rect is reused for every child on each draw pass, rather than a new one per child.
     */
    private val bounds = Rect()
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val adapter = parent.adapter ?: return
        // The save is paired with the restore at the end, so the clip set below does not carry
        // into later drawing on this canvas.
        canvas.save()
        val right: Int
        val left: Int
        when {
            // With clipToPadding the bar spans only the padded content area and is clipped to it;
            // otherwise it spans the full width of the list.
            parent.clipToPadding -> {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
                )
            }
            else -> {
                left = 0
                right = parent.width
            }
        }
        val items: List<Any?> = adapter.pickAbsoluteAdapterSnapshot()
        // Only attached children are visited, so bars are drawn for laid-out items alone.
        parent.children.forEach { view ->
            val adapterIndex = parent.getChildAdapterPosition(view)
            if (adapterIndex != RecyclerView.NO_POSITION && adapterIndex < items.size) {
                val currentItem = items[adapterIndex]
                // nextItem is null for the last item.
                val nextItem = runCatching { items[adapterIndex + 1] }.getOrNull()
                if (shouldDrawDivider(currentItem, nextItem)) {
                    parent.getDecoratedBoundsWithMargins(view, bounds)
                    // the real bottom is calculated from the translation.
                    val itemBottom = bounds.bottom + view.translationY.roundToInt()
                    // The bar fills the last dividerHeight pixels of the decorated bounds, which
                    // is the bottom space reserved in getItemOffsets; for example, bounds bottom
                    // 500 and translationY 12.4 give itemBottom 512, so with a 24 px height the
                    // bar spans 488 to 512.
                    val barTop = itemBottom - dividerHeight
                    divider.setBounds(left, barTop, right, barTop + dividerHeight)
                    divider.draw(canvas)
                }
            }
        }
        canvas.restore()
    }

    /**
     * Decides if the divider should be applied between the two [ currentItem ] & [ nextItem ].
     */
    fun shouldDrawDivider(currentItem: Any?, nextItem: Any?): Boolean {
        // This is true only when an EmptyItem is directly followed by a HeaderItem or DefaultItem;
        // a null nextItem at the end of the list gives false.
        return currentItem is ShopAdapterItem.EmptyItem &&
            (nextItem is ShopAdapterItem.HeaderItem || nextItem is ShopAdapterItem.DefaultItem)
    }
}
