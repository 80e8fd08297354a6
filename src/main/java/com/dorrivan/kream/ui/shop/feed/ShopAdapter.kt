package com.dorrivan.kream.ui.shop.feed

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.product.view.item.ProductRecommendHeaderView
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.bindItem
import com.dorrivan.kream.util.bindStats
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setOnLongClickWithDelay
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ActionBarBinding
import app.ui.binding.ComposeViewBinding
import app.ui.binding.ProductItemBinding2
import app.ui.binding.SearchSortBinding
import app.ui.binding.ShimmerLayoutBinding
import app.ui.binding.ShimmerRootBinding
import app.ui.binding.TagButtonBinding
import kotlin.math.min

class ShopAdapter(
        onItemClick: (item: FeedItem.DefaultItem, position: Int) -> Unit,
        onItemLongClick: (item: FeedItem.DefaultItem, position: Int) -> Unit,
        onButtonClick: (item: FeedItem.DefaultItem, position: Int) -> Unit,
        onSortClick: () -> Unit,
        onBannerActionClick: (displayUrl: String?, item: FeedItem.BannerItem, position: Int) -> Unit,
        onRecommendClick: ((String) -> Unit)?,
        onEmptyClick: (() -> Unit)?) : PagingDataAdapterDelegate<FeedItem>(
        ItemComparatorDiffCallback(
                sameItem = { a, b -> a == b }
        ),
        adapterDelegateViewBinding<FeedItem.EmptyItem, FeedItem, ActionBarBinding>(
                { inflater, parent -> ActionBarBinding.inflate(inflater, parent, false) }
        ) {
            // The listener is set once, when the view holder is created. It does nothing when
            // onEmptyClick is null.
            binding.actionButton.setOnClickListener { onEmptyClick?.invoke() }
            bind {
                binding.root.updateLayoutParams {
                    // A full-screen empty state fills the parent; otherwise the row only wraps its
                    // content. The icon and subtitle are shown only in full screen.
                    height = if (item.showFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.icon.setVisibleOrGone(item.showFullScreen)
                binding.subtitleText.setVisibleOrGone(item.showFullScreen)

                binding.titleText.setText(item.titleResId)
                binding.actionButton.setText(item.buttonResId)
                binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableResId, 0, 0, 0)
            }
        },
        adapterDelegateViewBinding<FeedItem.LoadingProduct, FeedItem, ShimmerRootBinding>(
                { inflater, parent -> ShimmerRootBinding.inflate(inflater, parent, false) }
        ) { },
        adapterDelegateViewBinding<FeedItem.LoadingSortItem, FeedItem, ShimmerLayoutBinding>(
                { inflater, parent -> ShimmerLayoutBinding.inflate(inflater, parent, false) }
        ) { },
        adapterDelegateViewBinding<FeedItem.SortItem, FeedItem, SearchSortBinding>(
                { inflater, parent -> SearchSortBinding.inflate(inflater, parent, false) }
        ) {
            binding.sortView.setOnClickListener { onSortClick() }
            bind {
                binding.sortView.text = item.sortDisplay
                // Invisible rather than gone keeps the sort view's space when there is no sort
                // label, so the total count text does not move.
                binding.sortView.isInvisible = item.sortDisplay == null
                binding.totalView.text = KreamApp.instance.resources.getString(R.string.shop_total_count, item.total.formatThousands())
            }
        },
        adapterDelegateViewBinding<FeedItem.DefaultItem, FeedItem, ProductItemBinding2>(
                { inflater, parent -> ProductItemBinding2.inflate(inflater, parent, false) }
        ) {
            // The position is read at click time, so it follows later moves. It can be
            // RecyclerView.NO_POSITION while the item is being removed.
            itemView.setOnClickListener { onItemClick(item, bindingAdapterPosition) }
            binding.image.setOnLongClickWithDelay { onItemLongClick(item, bindingAdapterPosition) }
            binding.productBadge.setOnClickListener { onButtonClick(item, bindingAdapterPosition) }
            bind { binding.bindItem(item = item.product, displayType = item.displayType) }
            bindPayloads { payloads ->
                for (payload in payloads) {
                    // A refresh payload rebinds just the product stats rather than the whole item
                    // through bindItem.
                    if (payload == PAYLOAD_FULL_REFRESH) {
                        binding.bindStats(item = item.product)
                    }
                }
            }
        },
        adapterDelegateViewBinding<FeedItem.BannerItem, FeedItem, TagButtonBinding>(
                { inflater, parent -> TagButtonBinding.inflate(inflater, parent, false) }
        ) {
            binding.root.setOnClickListener {
                // destinationUrl may be null and is passed on unchanged.
                onBannerActionClick(item.image?.destinationUrl, item, bindingAdapterPosition)
            }
            bind {
                val image = item.image
                binding.titleText.text = image?.title
                // Hidden when the image or its title is null or empty.
                binding.titleText.setVisibleOrGone(!image?.title.isNullOrEmpty())
                binding.countText.text = image?.description
                binding.countText.setVisibleOrGone(!image?.description.isNullOrEmpty())
                binding.imageView.load(
                        item = image?.url,
                        placeholder = R.drawable.img_placeholder,
                        scale = ProductImageScale.Medium
                )
                binding.imageView.setBackgroundColor(image?.bgcolor.parseColorOrDefault())
                binding.tagView.setTag(item.tagItem, 10)
                binding.tagView.setVisibleOrGone(item.tagItem != null)
                val button = item.button

                binding.buttonView.setVisibleOrGone(button != null)
                // Only Url button actions are forwarded, with the button's value as the URL; other
                // action types do nothing.
                button?.let { binding.buttonView.loadGenericButton(it, 12) { type, value, _ ->
                    if (type == ButtonActionType.Url) {
                        onBannerActionClick(value, item, bindingAdapterPosition)
                    }
                } }
            }
        },
        adapterDelegateViewBinding<FeedItem.HeaderItem, FeedItem, ComposeViewBinding>(
                { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) }
        ) {
            bind {
                // Content is replaced on every bind, so a recycled view shows the current header.
                binding.composeView.setContent {
                    ProductRecommendHeaderView(
                            title = item.header.title,
                            subtitle = item.header.subtitle,
                            clickListener = { onRecommendClick?.invoke(it) },
                    )
                }
            }
        },
        viewTypeProvider = { item, position ->
            // Sort, empty, header and loading sort items use their position as view type
            when (item) {
                is FeedItem.SortItem, is FeedItem.EmptyItem, is FeedItem.HeaderItem, FeedItem.LoadingSortItem -> position
                else -> 1
            }
        }
) {

    companion object {
        const val SPAN_START = 0

        /**
         * Payload marker for partial rebinds. Only a payload equal to this value refreshes the
         * stats; any other payload is ignored here.
         */
        const val PAYLOAD_FULL_REFRESH = Int.MAX_VALUE
    }

    /**
     * Returns the position of the first product or banner item among the first three items, or 0 if there is none
     */
    fun findFirstHeaderPosition(): Int {
        // Scans at most the first three positions, 0..2. With 5 items it checks 0..2; with 1 item
        // only 0; with 0 items min is -1, the loop is skipped and 0 is returned.
        val min = min(2, itemCount - 1)
        if(min >= 0) {
            for (position in 0..min)
                // Only product and banner items count. If none of the scanned items matches, the
                // result is also 0, the same as an empty list.
                if (getItem(position) is FeedItem.DefaultItem || getItem(position) is FeedItem.BannerItem)
                    return position
        }
        return 0
    }
}
