/*
 * Adapts a list of TrendingListItem values to three kinds of rows: keyword rows with an image and
 * a name, a "more" tile, and a loading placeholder. Each delegate binds only its own subtype. The
 * diff callback compares items by equality. Taps on keyword rows report the item and its position
 * shifted by offset, and taps on the "more" tile call onMoreClick.
 */
package com.dorrivan.kream.ui.widget

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setOnThrottledClickListener
import app.ui.binding.ShimmerBinding
import app.ui.binding.SquareImageBinding
import app.ui.binding.TrendingKeywordItemBinding

internal class TrendingKeywordAdapter(
    offset: Int,
    onItemClick: ((TrendingListItem.KeywordItem, Int) -> Unit)?,
    onMoreClick: (() -> Unit)?
) : ListAdapterDelegate<TrendingListItem>(
    diffCallback = ItemComparatorDiffCallback<TrendingListItem> { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<TrendingListItem.KeywordItem, TrendingListItem, TrendingKeywordItemBinding>(
        { inflater, parent -> TrendingKeywordItemBinding.inflate(inflater, parent, false) }
    ) {
        // The listener is set once per view holder, but item and bindingAdapterPosition are read
        // at click time, so they reflect the currently bound row; with offset 10, a tap on
        // position 2 reports 12.
        binding.root.setOnClickListener { v ->
            // Reported position is shifted by the offset of this list
            onItemClick?.invoke(item, offset + bindingAdapterPosition)
        }
        onBind {
            // The image is loaded from primaryLabel at small scale, with a placeholder drawable.
            binding.image.load(
                item.primaryLabel,
                drawableRes = R.drawable.placeholder,
                scale = ProductImageScale.Small
            )
            binding.title.text = item.displayName
        }
    },
    adapterDelegateViewBinding<TrendingListItem.MoreItem, TrendingListItem, SquareImageBinding>(
        { inflater, parent -> SquareImageBinding.inflate(inflater, parent, false) }
    ) {
        // This tile uses the throttled click listener, while keyword rows use a plain one.
        binding.root.setOnThrottledClickListener { v ->
            onMoreClick?.invoke()
        }
    },
    adapterDelegateViewBinding<TrendingListItem.LoadingItem, TrendingListItem, ShimmerBinding>(
        { inflater, parent -> ShimmerBinding.inflate(inflater, parent, false) }
    ) {
    },
)
