/*
 * Binds a paged list of inventory entries to four row layouts, each picked by a delegate whose
 * condition checks the item's subtype: an empty-state message, a shimmer placeholder, a sort
 * toggle and a product card. Click listeners are attached once per holder in onCreate. The onBind
 * lambdas refill the views from holder.item on every rebind, so the listeners read whichever item
 * is bound at click time. Clicks leave the adapter only through the two constructor callbacks.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatAmount
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ButtonTextsBinding
import databinding.FrameTextBinding
import app.ui.binding.RoundedSquareBinding
import app.ui.binding.ShimmerBinding

/**
 * The diff lambda treats two entries as matching only when == holds between them. The
 * itemTypeProvider at the end returns the passed i for sort and empty entries and 1 for every
 * other entry, so loading and product rows share that one value.
 */
class Inventory95ListAdapter(onItemClick: (item: Inventory95AdapterItem.DefaultItem, position: Int) -> Unit, onSelect: (isSelected: Boolean) -> Unit) :
    PagingDataAdapterDelegate<Inventory95AdapterItem>(ItemComparatorDiffCallback({ oldItem, newItem ->
        oldItem == newItem
    }), adapterDelegateViewBinding<Inventory95AdapterItem.EmptyItem, Inventory95AdapterItem, ButtonTextsBinding>(
        { i, p ->
            ButtonTextsBinding.inflateWithParent(i, p, false)
        },
        condition = { item, _, _ -> item is Inventory95AdapterItem.EmptyItem },
        onCreate = { holder ->
            holder.onBind {
                // The shared button-and-texts layout is reused for the empty state, so its title
                // and button are hidden and only the subtitle carries the message.
                holder.binding.titleText.setVisibleOrGone(false)
                holder.binding.subtitleText.setText(R.string.inventory95_empty_message)
                holder.binding.button.setVisibleOrGone(false)
            }
        },
    ), adapterDelegateViewBinding<Inventory95AdapterItem.LoadingItem, Inventory95AdapterItem, ShimmerBinding>(
        { i, p -> ShimmerBinding.inflateInto(i, p, false) },
        condition = { item, _, _ -> item is Inventory95AdapterItem.LoadingItem },
        onCreate = { },
    ), adapterDelegateViewBinding<Inventory95AdapterItem.SortItem, Inventory95AdapterItem, FrameTextBinding>(
        inflater = { i, p ->
            FrameTextBinding.inflate(i, p, false)
        },
        condition = { item, _, _ -> item is Inventory95AdapterItem.SortItem },
        onCreate = { holder ->
            holder.binding.textView.setOnClickListener { onSelect.invoke(it.isSelected) }
            holder.onBind {
                // Selection is restored from the item on each bind. The click listener passes the
                // view's current isSelected to onSelect without toggling it, so the shown state
                // changes only when a rebind brings a new isAvailableOnly value.
                holder.binding.textView.isSelected = holder.item.isAvailableOnly
            }
        }
    ), adapterDelegateViewBinding<Inventory95AdapterItem.DefaultItem, Inventory95AdapterItem, RoundedSquareBinding>(
        { i, p ->
            RoundedSquareBinding.inflateAndAttach(i, p, false)
        },
        condition = { item, _, _ -> item is Inventory95AdapterItem.DefaultItem },
        onCreate = { holder ->
            holder.itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects moves made after
                // binding, and it is RecyclerView.NO_POSITION while the holder is being removed.
                onItemClick(
                    holder.item, holder.bindingAdapterPosition
                )
            }
            holder.onBind {
                // first() requires the images list to hold at least one entry.
                holder.binding.image.load(
                    holder.item.inventory95.images.first(),
                    R.drawable.product_placeholder,
                    imageScale = ProductImageScale.Medium
                )
                holder.binding.image.setBackgroundColor(
                    parseColorOrDefault(
                        holder.item.inventory95.backgroundColor
                    )
                )
                holder.binding.statusText.text = holder.item.inventory95.brand?.name
                holder.binding.nameText.text = holder.item.inventory95.name
                holder.binding.priceText.text = holder.item.inventory95.price.formatPrice()
                // Both discount views are set visible or gone in each branch because a recycled
                // holder may still show the other state from a previous item.
                if (holder.item.inventory95.hasDiscount) {
                    holder.binding.infoText.setVisibleOrGone(true)
                    holder.binding.headerText.setVisibleOrGone(true)
                    holder.binding.infoText.text = holder.item.inventory95.discountedPrice.formatPrice()
                    holder.binding.headerText.text = formatAmount(
                        holder.item.inventory95.lowestPrice
                    )
                } else {
                    holder.binding.infoText.setVisibleOrGone(false)
                    holder.binding.headerText.setVisibleOrGone(false)
                }
                // Footer visibility is also reset on every bind for the same recycling reason.
                holder.binding.footerText.setVisibleOrGone(holder.item.inventory95.hasFooter)
            }
        },
    ), itemTypeProvider = { t, i ->
        if (t is Inventory95AdapterItem.SortItem || t is Inventory95AdapterItem.EmptyItem) i else 1
    }
)
