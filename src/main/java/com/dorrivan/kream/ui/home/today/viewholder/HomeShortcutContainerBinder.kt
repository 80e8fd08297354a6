/*
 * Binds a home row that shows a shortcut collection: an optional title and description above a
 * nested RecyclerView of shortcut tiles. invoke attaches the item decoration and registers an
 * onBind block. On each bind, that block fills the texts, builds a fresh delegate and
 * ItemListAdapter, and submits the item's shortcuts. A tap on a tile goes through clickHandler as
 * three values: the container's adapter position, the shortcut, and the tile's position.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisible
import o5.HomeItem
import p5.ShortcutItemDecoration
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import p9.ItemListAdapter
import p9.withScale
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import w3.HomeShortcutContainerItemBinding
import w3.HomeShortcutItemBinding

class HomeShortcutContainerBinder(
    private val clickHandler: (adapterPosition: Int, item: ShortcutCollectionItem.Shortcut, positionInSection: Int) -> Unit
) : (BindingViewHolder<HomeItem.ShortcutCollectionItem, HomeShortcutContainerItemBinding>) -> Unit{

    override fun invoke(viewHolder: BindingViewHolder<HomeItem.ShortcutCollectionItem, HomeShortcutContainerItemBinding>) {
        val recyclerView = viewHolder.binding.recyclerView
        // This stays outside onBind because addItemDecoration appends on every call, so adding it
        // on each bind would stack duplicate decorations.
        recyclerView.addItemDecoration(ShortcutItemDecoration())
        viewHolder.onBind {
            val binding = viewHolder.binding
            binding.title.text = viewHolder.item.collection.title
            binding.description.text = viewHolder.item.collection.description

             // Visibility follows the text that was just set, so a null, empty or whitespace-only
             // value such as "  " hides its view.
             binding.title.setVisible(!binding.title.text.isNullOrBlank())
             binding.description.setVisible(!binding.description.text.isNullOrBlank())

             // The header hides only when both views are hidden. For example, a title "Shortcuts"
             // with a null description keeps the container visible with just the title.
             binding.titleContainer.setVisible(binding.title.isVisible || binding.description.isVisible)

            // The click lambda reads viewHolder.bindingAdapterPosition when the tap happens, not
            // when the row binds, so it reports the container's current position.
            val itemDelegate = AdapterDelegate<ShortcutCollectionItem.Shortcut, HomeShortcutItemBinding>(
                viewBindingTransform = HomeShortcutItemInflater.instance,
                isForViewType = { item, _, _ -> item is ShortcutCollectionItem.Shortcut },
                binder = { itemViewHolder ->
                    // reports the container's position together with the clicked shortcut and its position
                    itemViewHolder.binding.root.setOnClickListener(ViewHolderClickListener(itemViewHolder, { item: ShortcutCollectionItem.Shortcut, position: Int ->
                        clickHandler(viewHolder.bindingAdapterPosition, item, position)
                    }, 5))
                    itemViewHolder.onBind {
                        // withScale runs only when imageUrl is non-null; otherwise loadImage
                        // receives a null url along with the circular placeholder resource.
                        itemViewHolder.binding.image.loadImage (
                             url = itemViewHolder.item.detail.imageUrl?.let { imageUrl ->
                                withScale(
                                     imageUrl,
                                    ProductImageScale.Medium
                                )
                            },
                             placeholderResId = R.drawable.circle_solid_f4f4f4
                        )
                        itemViewHolder.binding.title.text = itemViewHolder.item.detail.title
                    }
                    Unit
                },
                layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
            )
            // Shortcuts are compared with plain equality, so the diff treats two shortcuts as the
            // same only when they are equal.
            val adapter = ItemListAdapter(ItemComparatorDiffCallback({ old, new -> old == new }, 1), itemDelegate)
            recyclerView.adapter = adapter
            // The inner list does not take part in nested scrolling with the outer scrolling
            // parent.
            recyclerView.isNestedScrollingEnabled = false
            // Each bind submits to a newly created adapter, so the tiles always reflect this
            // item's shortcuts list.
            adapter.submitList(viewHolder.item.shortcuts)
        }
    }

}
