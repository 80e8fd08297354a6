/*
 * Shows the shop feed's paged list in a RecyclerView by giving each ShopAdapterItem subtype its
 * own view-binding delegate: an empty state, two shimmer placeholders, a sort bar with a total
 * count, a product card, a banner and a Compose recommendation header. The delegates do not act on
 * taps themselves. They pass the bound item and its adapter position to the lambdas given to the
 * primary constructor, and the secondary constructor maps a smaller, id-based callback set onto
 * those lambdas. The diff callback compares items with plain equality. The screens use getSpanSize
 * to let full-width rows fill the grid, and findFirstHeaderPosition to find where content rows
 * begin.
 */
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
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ActionBarBinding
import app.ui.binding.ComposeViewBinding
import app.ui.binding.ProductItem2Binding
import app.ui.binding.SearchSortBinding
import app.ui.binding.ShimmerLayoutBinding
import app.ui.binding.ShimmerRootBinding
import app.ui.binding.TagButtonBinding
import kotlin.math.min

/**
 * The delegates capture all seven callbacks. The two nullable ones, onRecommendClick and
 * onEmptyClick, are called with safe calls, so passing null leaves those controls with no effect.
 */
class ShopAdapter(
        onItemClick: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
        onItemLongClick: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
        onButtonClick: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
        onSortClick: () -> Unit,
        onBannerActionClick: (displayUrl: String?, item: ShopAdapterItem.BannerItem, position: Int) -> Unit,
        onRecommendClick: ((String) -> Unit)?,
        onEmptyClick: (() -> Unit)?) : PagingDataAdapterDelegate<ShopAdapterItem>(
        ItemComparatorDiffCallback<ShopAdapterItem>(
                itemComparator = { a, b -> a == b }
        ),
        arrayOf(adapterDelegateViewBinding<ShopAdapterItem.EmptyItem, ShopAdapterItem, ActionBarBinding>(
                { inflater, parent -> ActionBarBinding.inflate(inflater, parent, false) }
        ) {
            // The listener is registered outside onBind, so it is attached to the holder once
            // rather than on every bind.
            binding.actionButton.setOnClickListener { onEmptyClick?.invoke() }
            onBind {
                binding.root.updateLayoutParams {
                    // Both heights are set explicitly because holders are reused: a full-screen
                    // empty row fills the list, and an inline one wraps its content.
                    height = if (item.showFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The icon and subtitle show only in the full-screen variant. Otherwise they are
                // gone and take no space.
                binding.icon.setVisibleOrGone(item.showFullScreen)
                binding.subtitleText.setVisibleOrGone(item.showFullScreen)

                binding.titleText.setText(item.titleResId)
                binding.actionButton.setText(item.buttonResId)
                // Only the start drawable is set from a resource id, and the zeros clear top, end
                // and bottom. Start follows layout direction, so it is the left side in LTR and
                // the right side in RTL.
                binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(item.buttonDrawableResId, 0, 0, 0)
            }
        },
        adapterDelegateViewBinding<ShopAdapterItem.LoadingProduct, ShopAdapterItem, ShimmerRootBinding>(
                { inflater, parent -> ShimmerRootBinding.inflate(inflater, parent, false) }
        ) { },
        adapterDelegateViewBinding<ShopAdapterItem.LoadingSortItem, ShopAdapterItem, ShimmerLayoutBinding>(
                { inflater, parent -> ShimmerLayoutBinding.inflate(inflater, parent, false) }
        ) { },
        adapterDelegateViewBinding<ShopAdapterItem.SortItem, ShopAdapterItem, SearchSortBinding>(
                { inflater, parent -> SearchSortBinding.inflate(inflater, parent, false) }
        ) {
            binding.titleText.setOnClickListener { onSortClick() }
            onBind {
                binding.titleText.text = item.sortDisplay
                // When there is no sort label, the title becomes invisible rather than gone, so it
                // keeps its space in the layout.
                binding.titleText.isInvisible = item.sortDisplay == null
                // The string is read from the application's resources with the formatted total as
                // its argument, not from the view's context.
                binding.countText.text = KreamApp.instance.resources.getString(R.string.shop_total_count, item.total.formatThousands())
            }
        },
        adapterDelegateViewBinding<ShopAdapterItem.DefaultItem, ShopAdapterItem, ProductItem2Binding>(
                { inflater, parent -> ProductItem2Binding.inflate(inflater, parent, false) }
        ) {
            // item and bindingAdapterPosition are read when the click happens, so they belong to
            // the row currently bound to this holder.
            itemView.setOnClickListener { onItemClick(item, bindingAdapterPosition) }
            binding.image.setOnLongClickListener { onItemLongClick(item, bindingAdapterPosition); true }
            binding.productBadge.setOnClickListener { onButtonClick(item, bindingAdapterPosition) }
            // A full bind draws the whole card according to the item's display type.
            onBind { binding.bindItem(product = item.product, type = item.displayType) }
            onBindPayloads { payloads ->
                for (payload in payloads) {
                    // Equality checks the payload list for the refresh marker; other payloads are
                    // ignored. For example, notifyItemChanged(pos,
                    // ShopAdapter.PAYLOAD_FULL_REFRESH) rebinds only the product's stats.
                    if (payload == PAYLOAD_FULL_REFRESH) {
                        binding.bindStats(product = item.product)
                    }
                }
            }
        },
        adapterDelegateViewBinding<ShopAdapterItem.BannerItem, ShopAdapterItem, TagButtonBinding>(
                { inflater, parent -> TagButtonBinding.inflate(inflater, parent, false) }
        ) {
            binding.root.setOnClickListener {
                // The forwarded URL is null when the banner has no image.
                onBannerActionClick(item.image?.destinationUrl, item, bindingAdapterPosition)
            }
            onBind {
                val image = item.image
                binding.titleText.text = image?.title
                // The title and the description are each hidden when null or empty, so a banner
                // without an image shows neither.
                binding.titleText.setVisibleOrGone(!image?.title.isNullOrEmpty())
                binding.countText.text = image?.description
                binding.countText.setVisibleOrGone(!image?.description.isNullOrEmpty())
                binding.imageView.load(
                        model = image?.url,
                        drawableRes = R.drawable.img_placeholder,
                        scale = ProductImageScale.Medium
                )
                // A null or unparsable bgcolor goes through parseColorOrDefault, so a background
                // color is set in every case.
                binding.imageView.setBackgroundColor(image?.bgcolor.parseColorOrDefault())
                binding.tagView.bind(item.tag, 10)
                // The tag view is bound with whatever tag the item has, and it is shown only when
                // that tag is non-null.
                binding.tagView.setVisibleOrGone(item.tag != null)
                val button = item.button

                binding.buttonView.setVisibleOrGone(button != null)
                // The button is bound only when present. Its click handler forwards only Url
                // actions, with the action's value as the URL, and ignores the third argument.
                button?.let { binding.buttonView.loadGenericButton(it, 12) { type, value, _ ->
                    if (type == ButtonActionType.Url) {
                        // Url button taps reuse the banner callback, passing the button's value in
                        // place of the image's destination URL.
                        onBannerActionClick(value, item, bindingAdapterPosition)
                    }
                } }
            }
        },
        adapterDelegateViewBinding<ShopAdapterItem.HeaderItem, ShopAdapterItem, ComposeViewBinding>(
                { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) }
        ) {
            onBind {
                // setContent runs on each bind, replacing the composition with the current
                // header's title and description. A selection is forwarded as its string.
                binding.composeView.setContent {
                    ProductRecommendHeaderView(
                            title = item.header.title,
                            subtitle = item.header.description,
                            onItemSelected = { onRecommendClick?.invoke(it) },
                    )
                }
            }
        }),
        viewTypeProvider = { item, position ->
            // Sort, empty, header and loading sort items use their position as view type
            when (item) {
                is ShopAdapterItem.SortItem, is ShopAdapterItem.EmptyItem, is ShopAdapterItem.HeaderItem, ShopAdapterItem.LoadingSortItem -> position
                else -> 1
            }
        }
) {

    /**
     * The shop search's form (its fragment's call, on a feed's callbacks): a product row's picture opens its
     * product ([onImageClick]), its badge the same ([onTitleClick]); the built rows have no review, video, delete,
     * fire or alert controls, so [onReviewMoreClick], [onReviewImageClick], [onBlogVideoClick], [onFeedDelete],
     * [onShopFireClick] and [onAlertClick] are kept and not called; the sort, banner and empty rows do nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        onTitleClick: (productId: Int) -> Unit,
        onImageClick: (productId: Int) -> Unit,
        onReviewMoreClick: (Int, Int) -> Unit,
        onReviewImageClick: (path: String) -> Unit,
        onBlogVideoClick: (String) -> Unit,
        onFeedDelete: (position: Int, productId: Int) -> Unit,
        onShopFireClick: (productId: Int) -> Unit,
        onAlertClick: (productId: Int, isAlert: Boolean) -> Unit,
    ) : this(
        onItemClick = { item, _ -> onImageClick(item.product.id) },
        onItemLongClick = { _, _ -> },
        onButtonClick = { item, _ -> onTitleClick(item.product.id) },
        onSortClick = {},
        onBannerActionClick = { _, _, _ -> },
        onRecommendClick = null,
        onEmptyClick = null,
    )

    companion object {
        const val SPAN_START = 0

        // This is the payload marker the product delegate matches by equality. Sending it
        // refreshes only a card's stats instead of rebinding the card in full.
        const val PAYLOAD_FULL_REFRESH = Int.MAX_VALUE
    }

    /**
     * The grid span of the item at position, for the screens' span size lookups: the sort, empty,
     * header and loading sort rows (the rows the view type provider keeps apart) fill the whole row,
     * products and banners take one cell.
     */
    fun getSpanSize(position: Int, spanCount: Int): Int = when (getItem(position)) {
        is ShopAdapterItem.SortItem, is ShopAdapterItem.EmptyItem, is ShopAdapterItem.HeaderItem, ShopAdapterItem.LoadingSortItem -> spanCount
        else -> 1
    }

    /**
     * Returns the position of the first product or banner item among the first three items, or 0 if there is none
     */
    fun findFirstHeaderPosition(): Int {
        // This clamps the scan to the last index. With 2 items, min is 1, so positions 0 and 1 are
        // checked. With no items, min is -1 and the loop is skipped.
        val min = min(2, itemCount - 1)
        if(min >= 0) {
            for (position in 0..min)
                // Only product and banner rows count as content. For example, with [SortItem,
                // DefaultItem, ...] the result is 1.
                if (getItem(position) is ShopAdapterItem.DefaultItem || getItem(position) is ShopAdapterItem.BannerItem)
                    return position
        }
        // The method also returns 0 when none of the first three rows is a product or banner, so a
        // 0 result can mean either content at position 0 or no content found.
        return 0
    }
}
