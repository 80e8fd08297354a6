/*
 * Shows category tabs as clickable rows, where a selected tab gets bold text and a visible
 * divider. Items are diffed by plain equality, and one view-binding delegate handles every
 * CategoryTabItem.
 */
package com.dorrivan.kream.ui.shop.category

import android.graphics.Typeface
import android.view.View
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setTypefaceStyle
import app.ui.binding.FrameMessageBinding

class ProductCategoryTabAdapter(
    onItemClick: (String, String?, Int) -> Unit,
) : ListAdapterDelegate<CategoryTabItem>(
    diffCallback = ItemComparatorDiffCallback { oldItem, newItem ->
        oldItem == newItem
    }, delegates =
        arrayOf(
            adapterDelegateViewBinding<CategoryTabItem, CategoryTabItem, FrameMessageBinding>(
                { inflater, root -> FrameMessageBinding.inflate(inflater, root, false) },
                isForViewType = { item, _, _ -> item is CategoryTabItem },
                initializer = {
                    binding.root.setOnClickListener {
                        // The position is read when the click happens, so it follows any later
                        // list changes instead of the position at bind time.
                        onItemClick.invoke(item.key, item.title, bindingAdapterPosition)
                    }
                    onBind {
                        binding.messageView.text = item.title
                        // Both the typeface and the divider are reset on every bind, so a recycled
                        // row never keeps the previous item's selected style.
                        binding.messageView.setTypefaceStyle(if (item.selected) Typeface.BOLD else Typeface.NORMAL)
                        binding.dividerView.visibility =
                            if (item.selected) View.VISIBLE else View.GONE
                    }
                })
        )
)
