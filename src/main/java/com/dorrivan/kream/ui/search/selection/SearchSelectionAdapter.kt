/*
 * Shows search results through three delegates, one for each item type: suggested products,
 * detailed products and empty rows. Each delegate sets click listeners once when its view is
 * created and fills in the content inside bindContent. Two items count as the same when they are
 * equal. Detailed product items all share view type 1, while every other item uses its list
 * position as its view type.
 */
package com.dorrivan.kream.ui.search.selection

import androidx.core.view.isVisible
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.bindItem
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ButtonRowBinding
import app.ui.binding.ProductItem2Binding as ProductItemBinding
import app.ui.binding.RoundedImageItemBinding2 as RoundedImageItemBinding
import search.item.SearchItem
import com.dorrivan.kream.ui.search.buttonResIdItem
import com.dorrivan.kream.ui.search.load
import com.dorrivan.kream.ui.search.confirmButton
import com.dorrivan.kream.ui.search.displayTypeItem
import com.dorrivan.kream.ui.search.productItem
import com.dorrivan.kream.ui.search.subtitleText
import com.dorrivan.kream.ui.search.titleResIdItem

/**
 * Adapter for showing product items during the search
 */

class SearchSelectionAdapter(
    onItemClick: (item: SearchItem) -> Unit,
    onConfirmClick: () -> Unit,
) : PagingDataAdapterDelegate<SearchItem>(
    ItemComparatorDiffCallback(itemComparator = { old, new -> old == new }),
    adapterDelegateViewBinding<SearchItem.SuggestProductItem, SearchItem, RoundedImageItemBinding>(
        { inflater, parent -> RoundedImageItemBinding.inflate(inflater, parent, false) }
    ) {
        // The listener is set outside bindContent, so it is not attached again each time new
        // content is bound.
        binding.root.setOnClickListener { onItemClick(item) }
        bindContent {
            // The background color comes from the item's color value and sits behind the image
            // that is loaded next.
            binding.imageView.setBackgroundColor(item.backgroundColor.parseColorOrDefault())
            // Uses the small image scale, with a placeholder shown until the image loads.
            binding.imageView.load(
                url = item.imageUrl,
                placeholder = R.drawable.image_placeholder,
                scale = ProductImageScale.Small
            )
            binding.titleView.setText(item.name)
            binding.subtitleView.setText(item.subtitle)
        }
    },
    adapterDelegateViewBinding<SearchItem.DetailProductItem, SearchItem, ProductItemBinding>(
        { inflater, parent -> ProductItemBinding.inflate(inflater, parent, false) }
    ) {
        itemView.setOnClickListener { onItemClick(item) }
        // The info row is hidden once, when the view is created, and no code here shows it again.
        binding.infoRow.isVisible = false
        bindContent {
            // All product fields are filled by bindItem, from the item's product and display type.
            binding.bindItem(item.productItem, item.displayTypeItem)
        }
    },
    adapterDelegateViewBinding<SearchItem.EmptyItem, SearchItem, ButtonRowBinding>(
        { inflater, parent -> ButtonRowBinding.inflate(inflater, parent, false) }
    ) {
        // Confirming sends no item; the caller only learns that the button was pressed.
        binding.confirmButton.setOnClickListener { onConfirmClick() }
        bindContent {
            binding.subtitleText.setText(item.titleResIdItem)
            // The text changes only when a resource id is present; when the id is null, the next
            // line hides the button, so any old text stays out of sight.
            item.buttonResIdItem?.let { binding.confirmButton.setText(it) }
            binding.confirmButton.setVisibleOrGone(item.buttonResIdItem != null)
        }
    },
    getItemViewType = { item, position ->
        when (item) {
            is SearchItem.DetailProductItem -> 1
            else -> position
        }
    }
)
