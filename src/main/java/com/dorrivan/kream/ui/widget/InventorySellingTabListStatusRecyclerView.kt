/*
 * Displays a list of StatusTabItem rows, each pairing a thousands-formatted count with a name or
 * status label, and owns its own adapter delegate. Rows are diffed with an equality lambda. When
 * bound, each row sets its selected state and matching colour and weight. A tap forwards the row's
 * item to itemClickListener. The init block installs the adapter and adds spacing that is wider at
 * both ends.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.TextPairBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.transaction.inventorysell.StatusTabItem
import com.dorrivan.kream.ui.transaction.inventorysell.getStatusLabel
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.setTypefaceStyle

class InventorySellingTabListStatusRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    var itemClickListener: ((StatusTabItem) -> Unit)? = null

    var adapterDelegate: ListAdapterDelegate<StatusTabItem> = ListAdapterDelegate(ItemComparatorDiffCallback({ old, new -> old == new }),
            adapterDelegateViewBinding<StatusTabItem, StatusTabItem, TextPairBinding>(
                    { inflater, parent -> TextPairBinding.inflate(inflater, parent, false) }) {
                binding.root.setOnClickListener {
                    itemClickListener?.invoke(item)
                }
                onBind {
                    // The label falls back to getStatusLabel(statusValue) only when nameValue is
                    // null.
                    binding.secondText.text = item.nameValue ?: getStatusLabel(item.statusValue)
                    binding.firstText.text = item.itemCount.formatThousands()
                    // The root's selected flag and the text styles are set for both states, so a
                    // recycled row never keeps an earlier selection.
                    binding.root.isSelected = item.isSelectedState
                    binding.firstText.setTextColor(getColorInt(if (item.isSelectedState) R.color.selectedText else R.color.defaultText))
                    binding.secondText.setTypefaceStyle(if (item.isSelectedState) Typeface.BOLD else Typeface.NORMAL)
                    binding.firstText.setTypefaceStyle(if (item.isSelectedState) Typeface.BOLD else Typeface.NORMAL)
                }
            })

    init {
        // Removing the item animator avoids change animations when the selection moves between
        // rows.
        itemAnimator = null
        adapter = adapterDelegate

        // Wider spacing at both ends; no right spacing between items.
        addItemDecoration(object : ItemDecoration() {
            private val edge = dpIntToPx(16)
            private val inner = dpIntToPx(8)

            override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(rect, view, parent, state)
                // A view with no adapter position (-1) gets the inner left offset. It gets the
                // edge right offset only when itemCount is 0.
                val position = parent.getChildAdapterPosition(view)
                rect.left = if (position == 0) edge else inner
                // Only the left offset separates items, so neighbours are 8 dp apart. For three
                // items the offsets are 16/0, 8/0 and 8/16 dp.
                rect.right = if (position == adapterDelegate.itemCount - 1) edge else 0
            }
        })
    }
}
