/*
 * Displays a list of QualityTabItem rows as single text labels, and owns its own adapter delegate,
 * which is created when the view is constructed. Rows are diffed with an equality lambda. When
 * bound, each row applies either checked or unchecked styling. A tap on a row forwards its item to
 * itemClickListener. The init block installs the adapter, adds edge-aware horizontal spacing and
 * adds a partial divider.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextOnlyBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.transaction.inventorysell.QualityTabItem
import com.dorrivan.kream.util.HorizontalPartialDividerItemDecoration
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.setTypefaceStyle

class InventorySellingTabListQualityRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    // This is read when a tap happens, so it can be assigned after construction. Taps do nothing
    // while it is null.
    var itemClickListener: ((QualityTabItem) -> Unit)? = null

    // The single comparison lambda uses ==, so how rows match depends on the equals of
    // QualityTabItem.
    var adapterDelegate: ListAdapterDelegate<QualityTabItem> =
            ListAdapterDelegate(ItemComparatorDiffCallback({ old, new -> old == new }),
                    adapterDelegateViewBinding<QualityTabItem, QualityTabItem, TextOnlyBinding>(
                            { inflater, parent -> TextOnlyBinding.inflateWithParent(inflater, parent, false) }) {
                        binding.root.setOnClickListener {
                            itemClickListener?.invoke(item)
                        }
                        onBind {
                            binding.text.text = item.label
                            // Both branches are set explicitly because rows are recycled. Passing
                            // null clears an icon left over from an earlier checked item.
                            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.isChecked) ContextCompat.getDrawable(context, R.drawable.checked_icon) else null, null, null, null)
                            binding.text.setTextColor(getColorInt(if (item.isChecked) R.color.checkedText else R.color.defaultText))
                            binding.text.setTypefaceStyle(if (item.isChecked) Typeface.BOLD else Typeface.NORMAL)
                        }
                    })

    init {
        // With no item animator, toggling the checked state rebinds rows in place without change
        // animations.
        itemAnimator = null
        adapter = adapterDelegate

        // Wider spacing before the first and after the last item.
        addItemDecoration(object : ItemDecoration() {
            private val edge = dpIntToPx(16)
            private val inner = dpIntToPx(12)

            override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(rect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                rect.left = if (position == 0) edge else inner
                // For three items, the left/right offsets are 16/12, 12/12 and 12/16 dp, so
                // neighbouring items sit 24 dp apart. A single item gets 16 dp on both sides.
                rect.right = if (position == adapterDelegate.itemCount - 1) edge else inner
            }
        })

        addItemDecoration(HorizontalPartialDividerItemDecoration<QualityTabItem>())
    }
}
