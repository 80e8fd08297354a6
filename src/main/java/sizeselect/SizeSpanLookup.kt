package sizeselect

import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.ui.product.SizeSelectDialog

/**
 * The size list's span sizes: the header row takes the whole row, every size one span (as ui/product's
 * ListItemSpanSize says).
 */
class SizeSpanLookup(private val dialog: SizeSelectDialog) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (dialog.adapter.currentList.getOrNull(position) is HeaderItem) dialog.spanCount else 1
}
