/*
 * Builds a nested adapter once per holder, with one delegate that matches LoadingItem and inflates
 * card placeholders. In the block given to holder.onBind, it attaches that adapter to the holder's
 * RecyclerView and submits a fixed list of placeholders.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.util.AdapterDelegateViewBindingInitializer
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import adapter.ItemListAdapter
import databinding.CardLoadingBinding
import diff.DiffItemCallback
import home.HomeItem
import loading.LoadingItem

internal val CardLoadingDelegate = { holder: BindingViewHolder<HomeItem.Card, CardLoadingBinding> ->
    val itemLoadingAdapter = ItemListAdapter(
        DiffItemCallback(LoadingItemDiffCallback, 1),
        *arrayOf(
            AdapterDelegate(
                CardItemLoadingInflater,
                LoadingItemPredicate,
                CardItemLoadingBinder,
                AdapterDelegateViewBindingInitializer
            )
        )
    )
    holder.onBind {
        val recyclerView = holder.binding.recyclerView
        recyclerView.adapter = itemLoadingAdapter
        // With this off, the inner list takes no part in nested scrolling with an enclosing
        // scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        // Four LoadingItem entries give four placeholder cards. On a later bind the same adapter
        // gets a new list, which it compares through LoadingItemDiffCallback.
        itemLoadingAdapter.submitList(
            listOf(
                LoadingItem(),
                LoadingItem(),
                LoadingItem(),
                LoadingItem()
            )
        )
    }
}
