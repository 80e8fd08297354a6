/*
 * Sets up a view holder for a titled group of links. Once per holder it builds a nested adapter
 * whose one delegate renders each LinkDisplayItem. On every bind it fills the title and hands the
 * item's link list to that adapter. Row taps go to the callback given to the constructor.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrivan.kream.models.common.LinkDisplayItem
import d8.ProductDisplayTitleLinksItem
import kf.ItemComparisons
import com.dorrivan.kream.ui.transaction.sell.ButtonClickListener
import o9.ItemDiffCallback
import p7.DelegationAdapter
import s5.ProductDetailDisplayTitleLinksBinding
import s5.ProductDisplayLinkItemBinding
import ub.DelegateViewHolder
import ub.ItemDelegate
import ub.ViewBindingItemDelegate

class ProductDisplayTitleLinksHolderBinder(private val onItemClick: (LinkDisplayItem) -> Unit) :
    (DelegateViewHolder<ProductDisplayTitleLinksItem, ProductDetailDisplayTitleLinksBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<ProductDisplayTitleLinksItem, ProductDetailDisplayTitleLinksBinding>) {
        holder.binding.apply {
            // Turns off item animations in the nested list, so rows change without animated
            // transitions when a new link list is submitted.
            recyclerView.itemAnimator = null
        }

        // Built once per holder, outside bind, so the same adapter and its click wiring serve
        // every item later bound to this holder.
        val linksAdapter = DelegationAdapter(
            ItemDiffCallback(1) { oldItem: LinkDisplayItem, newItem: LinkDisplayItem ->
                ItemComparisons.isSameItem(oldItem, newItem)
            },
            arrayOf<ItemDelegate>(
                ViewBindingItemDelegate(
                    ProductDisplayLinkItemBinder.instance,
                    ProductDisplayLinkItemMatcher.instance,
                    { linkHolder: DelegateViewHolder<LinkDisplayItem, ProductDisplayLinkItemBinding> ->
                        linkHolder.binding.root.setOnClickListener(
                            ButtonClickListener(onItemClick, linkHolder, 4)
                        )
                        linkHolder.bind {
                            linkHolder.binding.apply {
                                title.text = linkHolder.item.title
                                description.visibility =
                                    if (linkHolder.item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                                description.text = linkHolder.item.description
                                arrow.visibility =
                                    if (linkHolder.item.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                                // This runs on every bind, after the click listener was set, so it
                                // decides whether the row takes taps. For example, a null or empty
                                // url hides the arrow and disables the row, while any other url
                                // shows the arrow and enables it.
                                root.isClickable = linkHolder.item.url.isNullOrEmpty().not()
                            }
                        }
                    },
                    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
                )
            ),
            6
        )

        holder.bind {
            holder.binding.apply {
                title.text = holder.item.display.title
                recyclerView.visibility =
                    if (holder.item.display.links.isNullOrEmpty()) View.GONE else View.VISIBLE
                recyclerView.adapter = linksAdapter
            }
            // The list is submitted after the adapter is attached, and it is submitted even when
            // the list is null or empty and the list view above is hidden.
            linksAdapter.submitList(holder.item.display.links)
        }
    }
}
