/*
 * Builds a paging list adapter for instant search suggestions, giving each SearchItem subtype its
 * own delegate and view binding. Diffing treats two items as the same only when they are equal.
 * Each delegate sets its click listener once, when the holder is created, and fills the views in
 * onBind. Listeners read holder.item when the click happens, so a recycled holder reports the item
 * it currently shows. All user actions leave the adapter through the three constructor callbacks.
 */
package com.dorrivan.kream.ui.search

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ButtonRowBinding
import app.ui.binding.PairTextBinding
import app.ui.binding.RoundedImageItemBinding2 as RoundedImageItemBinding
import app.ui.binding.RoundedUserBinding
import app.ui.binding.TitleBinding
import search.item.SearchItem

/**
 * Product and inventory rows report clicks through onItemClick, summary rows through
 * onKeywordClick and the empty row's button through onButtonClick.
 */
class SearchInstantAdapter(
    private val onKeywordClick: (keyword: String) -> Unit,
    private val onItemClick: (SearchItem, position: Int) -> Unit,
    private val onButtonClick: () -> Unit
) : PagingDataAdapterDelegate<SearchItem>(
    ItemComparatorDiffCallback(itemComparator = { oldItem, newItem -> oldItem == newItem }),
    adapterDelegateViewBinding<SearchItem.SuggestProductItem, SearchItem, RoundedImageItemBinding>(
        { inflater, parent -> RoundedImageItemBinding.inflate(inflater, parent, false) }
    ) { holder ->
        holder.binding.root.setOnClickListener {
            // The position is read when the click happens, not when the listener is created, so it
            // matches the row's current place in the list.
            onItemClick(holder.item, holder.bindingAdapterPosition)
        }
        holder.onBind {
            // The background colour comes from the item's colour value and is set before the image
            // starts loading.
            holder.binding.imageView.setBackgroundColor(holder.item.backgroundColor.parseColorOrDefault())
            holder.binding.imageView.load(
                imageUrl = holder.item.imageUrl,
                placeholderResId = R.drawable.w_g4,
                productImageScale = ProductImageScale.Small
            )
            holder.binding.titleView.text = holder.item.name
            holder.binding.subtitleView.text = holder.item.subtitle
        }
    },
    adapterDelegateViewBinding<SearchItem.SuggestInventoryProductHeaderItem, SearchItem, TitleBinding>(
        { inflater, parent -> TitleBinding.inflate(inflater, parent, false) }
    ) { holder ->
        holder.onBind {
            holder.binding.titleView.setText(holder.item.textItem)
        }
    },
    adapterDelegateViewBinding<SearchItem.SuggestInventoryProductItem, SearchItem, RoundedUserBinding>(
        { inflater, parent -> RoundedUserBinding.inflate(inflater, parent, false) }
    ) { holder ->
        holder.binding.root.setOnClickListener {
            // This uses the same onItemClick callback as product rows, so the receiver must check
            // the SearchItem subtype to tell them apart.
            onItemClick(holder.item, holder.bindingAdapterPosition)
        }
        holder.onBind {
            holder.binding.avatarImage.setBackgroundColor(holder.item.backgroundColor.parseColorOrDefault())
            holder.binding.avatarImage.load(
                imageUrl = holder.item.imageUrl,
                placeholderResId = R.drawable.w_g4,
                productImageScale = ProductImageScale.Small
            )
            holder.binding.nameText.text = holder.item.name
            holder.binding.subtitleText.text = holder.item.subtitle
        }
    },
    adapterDelegateViewBinding<SearchItem.SuggestSummaryItem, SearchItem, PairTextBinding>(
        { inflater, parent -> PairTextBinding.inflate(inflater, parent, false) }
    ) { holder ->
        holder.binding.root.setOnClickListener {
            // Only the keyword string is passed on, not the item, so a summary click acts like
            // choosing that keyword.
            onKeywordClick(holder.item.keywordItem)
        }
        holder.onBind {
            holder.binding.titleText.text = holder.item.keywordItem
            // The count is shown as a plain number, so 1234 appears as "1234" with no grouping.
            holder.binding.subtitleText.text = holder.item.totalItem.toString()
        }
    },
    adapterDelegateViewBinding<SearchItem.EmptyItem, SearchItem, ButtonRowBinding>(
        { inflater, parent -> ButtonRowBinding.inflate(inflater, parent, false) }
    ) { holder ->
        holder.binding.confirmButton.setOnClickListener {
            onButtonClick()
        }
        holder.onBind {
            holder.binding.subtitleText.setText(holder.item.titleResIdItem)
            // The text is set only when a resource id exists; with null, the text from a previous
            // bind stays, but the next line hides the button.
            holder.item.buttonResIdItem?.let(holder.binding.confirmButton::setText)
            // A null buttonResIdItem makes the row show only the subtitle with no button.
            holder.binding.confirmButton.setVisibleOrGone(holder.item.buttonResIdItem != null)
        }
    }
)
