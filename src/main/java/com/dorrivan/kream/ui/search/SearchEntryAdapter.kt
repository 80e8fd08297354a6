/*
 * A paging adapter that shows search entry items with two view-binding delegates: a header row
 * whose text comes from a string resource, and a suggested product row with an image, title and
 * subtitle. Old and new items are compared by equality when diffing. A click on a product row
 * passes the item, two nulls and the row's current adapter position to the callback.
 */
package com.dorrivan.kream.ui.search

import com.dorrivan.kream.R
import app.ui.binding.ConstraintTextBinding
import app.ui.binding.RoundedImageItemBinding2 as RoundedImageItemBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import search.item.SearchItem

/**
 * This adapter always passes null for the second and third callback arguments.
 */
class SearchEntryAdapter(
    onItemClick: (SearchItem, Int?, String?, Int) -> Unit,
) : PagingDataAdapterDelegate<SearchItem>(
    ItemComparatorDiffCallback { t, u ->
        t == u
    },
    adapterDelegateViewBinding<SearchItem.DeliveredProductsHeaderItem, SearchItem, ConstraintTextBinding>(
        { layoutInflater, parent -> ConstraintTextBinding.inflate(layoutInflater, parent, false) }
    ) {
        onBind {
            binding.textView.setText(item.resId)
        }
    },
    adapterDelegateViewBinding<SearchItem.SuggestProductItem, SearchItem, RoundedImageItemBinding>(
        { layoutInflater, parent -> RoundedImageItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is attached once per created view holder. It reads item and
        // bindingAdapterPosition at click time, so it reports whatever is bound when the click
        // happens.
        binding.root.setOnClickListener {
            onItemClick.invoke(
                item,
                null,
                null,
                bindingAdapterPosition
            )
        }
        onBind {
            binding.imageView.setBackgroundColor(parseColorOrDefault(item.backgroundColor))
            // If the image fails to load, the fallback drawable is shown.
            binding.imageView.load(
                item.imageUrl,
                error = R.drawable.g4_caps,
                scale = ProductImageScale.Small
            )
            binding.titleView.setText(item.name)
            binding.subtitleView.setText(item.subtitle)
        }
    }
)
