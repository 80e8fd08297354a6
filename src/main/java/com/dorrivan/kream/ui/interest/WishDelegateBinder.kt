/*
 * Binds a wish list row for AddWishDialog. Each invocation sets a click listener and registers a
 * bind block that shows the formatted title and marks wished items bold and selected.
 */
package com.dorrivan.kream.ui.interest

import com.dorrivan.kream.util.BindingViewHolder
import adapters.ImageUrlUtils
import android.graphics.Typeface
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ItemWishBinding
import interest.WishAnimationListener
import interest.WishListItem
import listeners.WishClickListener
import views.PreDrawListeners

internal class WishDelegateBinder(private val context: AddWishDialog) :
    (BindingViewHolder<WishListItem, ItemWishBinding>) -> Unit {
    override fun invoke(viewHolder: BindingViewHolder<WishListItem, ItemWishBinding>) {
        viewHolder.itemView.setOnClickListener(WishClickListener(context, viewHolder))
        viewHolder.bind {
            with(viewHolder) {
                with(binding) {
                    title.text = ImageUrlUtils.format(item.id, item.size)
                    title.setTypeface(null, if (item.isWished) Typeface.BOLD else Typeface.NORMAL)
                    itemView.isSelected = item.isWished
                    // The wish icon is reset to unselected on every bind. For wished items it also
                    // gets the selector drawable and a WishAnimationListener registered through
                    // PreDrawListeners on that icon.
                    wish.isSelected = false
                    if (item.isWished) {
                        wish.setImageResource(R.drawable.selector_wish)
                        PreDrawListeners.add(wish, WishAnimationListener(wish, viewHolder))
                    }
                }
            }
        }
    }
}
