/*
 * Defines the closed set of row types the shop feed list can hold, so a `when` over them can cover
 * every case without an else branch. Data classes carry each row's content and compare by value.
 * The data objects are single shared instances for rows with no content, such as the related and
 * loading placeholders.
 */
package com.dorrivan.kream.ui.shop.feed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.recommend.ProductRecommendHeader
import search.item.StableKeywordComponent
import search.item.StableProductCarousel
import app.ui.stable.StableTagItem

sealed interface ShopAdapterItem {

    /**
     * Implements ProductDetails by forwarding to `product`, so the row exposes the product's
     * details directly. The other fields default to DisplayType.None, no header, no tag and not
     * recommended.
     */
    data class DefaultItem(
        val product: Product,
        val displayType: DisplayType = DisplayType.None,
        val headerTitle: String? = null,
        val isRecommendProduct: Boolean = false,
        val tagItem: StableTagItem? = null,
    ) : ShopAdapterItem, ProductDetails by product

    data class BannerItem(
        val image: ImageDisplayItem?,
        val tag: TagItem?,
        val button: GenericButton?,
    ) : ShopAdapterItem

    data class HeaderItem(val header: ProductRecommendHeader) : ShopAdapterItem

    data object RelatedItem : ShopAdapterItem

    data class RelatedSearchItem(
        val keywordComponent: StableKeywordComponent?,
        val productCarousel: StableProductCarousel?,
        val index: Int,
    ) : ShopAdapterItem

    data class SortItem(
        val total: Int,
        val sortDisplay: String?,
    ) : ShopAdapterItem

    data object LoadingSortItem : ShopAdapterItem

    data object LoadingProduct : ShopAdapterItem

    data class EmptyItem(
        @StringRes val titleResId: Int,
        @StringRes val buttonResId: Int,
        @DrawableRes val buttonDrawableResId: Int = 0,
        val showFullScreen: Boolean = true,
    ) : ShopAdapterItem
}
