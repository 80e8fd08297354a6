/*
 * Sets up one product display section: a header with a title and an action, and a nested list
 * whose rows go to a description delegate or an accessory delegate. The nested adapter is built
 * once per invoke and reused by the bind block. That block shows or hides header parts based on
 * the item and hands the item's rows to the adapter.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.View
import com.dorrivan.kream.util.adapterDelegateViewBinding
import d8.DisplayAccessoryItem
import d8.DisplayDescriptionItem
import com.dorrivan.kream.ui.common.DisplayItem
import d8.ProductDisplaySectionItem
import o9.DiffCallbackFactory
import p7.DelegationAdapter
import s5.ProductDisplaySectionBinding
import s5.TitleLeftAlignedAccessoryBinding
import s5.TitleLeftAlignedDescriptionBinding
import ub.DelegateViewHolder

class ProductDisplaySectionBinder(val clickHandler: (Any) -> Unit) :
    (DelegateViewHolder<ProductDisplaySectionItem, ProductDisplaySectionBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<ProductDisplaySectionItem, ProductDisplaySectionBinding>) {
        val binding = holder.binding

        // With no item animator, nested rows change without animation when setItems replaces them.
        binding.recyclerView.itemAnimator = null
        binding.action.setOnClickListener {
            // The handler gets the holder itself, not its item.
            clickHandler(holder)
        }

        // The two predicates match rows to a delegate, and ProductDisplayItemComparator decides
        // row identity when the list changes.
        fun delegationAdapter() =
            DelegationAdapter(
                DiffCallbackFactory(
                    areItemsTheSame = ProductDisplayItemComparator
                ),

                adapterDelegateViewBinding<DisplayDescriptionItem, DisplayItem, TitleLeftAlignedDescriptionBinding>(
                    viewBinding = TitleLeftAlignedDescriptionBindingFactory,
                    on = DescriptionItemPredicate,
                    block = DescriptionItemBinder
                ),

                adapterDelegateViewBinding<DisplayAccessoryItem, DisplayItem, TitleLeftAlignedAccessoryBinding>(
                    viewBinding = TitleLeftAlignedAccessoryBindingFactory,
                    on = AccessoryItemPredicate,
                    block = AccessoryItemBinder
                )
            )

        val descriptionSectionViewAdapter = delegationAdapter()
        holder.bind {
            val holderBinding = holder.binding
            val item: ProductDisplaySectionItem = holder.item
            // The header hides only when both title and actionTitle are null or empty. For
            // example, title "" with actionTitle "More" keeps the header shown, with the action
            // visible.
            val promiseTypeItemHidden = item.title.isNullOrEmpty() && item.actionTitle.isNullOrEmpty()
            holderBinding.titleContainer.visibility = if (promiseTypeItemHidden) View.GONE else View.VISIBLE
            holderBinding.title.text = item.title
            holderBinding.action.visibility = if (item.actionTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            holderBinding.recyclerView.visibility =
                if (item.items.isEmpty()) View.GONE else View.VISIBLE
            // The adapter is attached before setItems, so the new rows go to the adapter this view
            // displays.
            holderBinding.recyclerView.adapter = descriptionSectionViewAdapter
            descriptionSectionViewAdapter.setItems(item.items)
        }
    }
}
