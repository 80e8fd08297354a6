package common

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The shop grid's spans by row type (written from its caller, the shop search's fragment): products, banners and
 * their loading cells take one column, every other row of the built `ShopAdapter` (empty, loading sort, sort,
 * header) the whole width. [viewTypeAt] gives a position's view type, the adapter's delegate order.
 */
class SpanLookup(
    private val viewTypeAt: (position: Int) -> Int,
    private val manager: GridLayoutManager,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (viewTypeAt(position) in SINGLE_CELL_TYPES) 1 else manager.spanCount

    private companion object {
        /** ShopAdapter's LoadingProduct, DefaultItem and BannerItem delegates. */
        val SINGLE_CELL_TYPES = setOf(1, 4, 5)
    }
}
