/*
 * Defines the rows of the product detail screen as one closed set of types, each carrying the data
 * for one section and a KeyType key passed up to ProductDetailCommonItemType. Some rows take a
 * fixed key and others take it from their data or from the caller. Rows built from a Product
 * forward ProductDetails to it by delegation, so they read as the product itself.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.product.BrandProfile
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDescriptionHeader
import com.dorrivan.kream.models.product.ProductDetailFooter
import com.dorrivan.kream.models.product.ProductDetailItem
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.models.product.ProductReview
import com.dorrivan.kream.models.product.ProductVideo
import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.ImmutableList

/**
 * The key is nullable and overrides the parent's property, so each subclass decides where its key
 * comes from.
 */
sealed class ProductDetailRow(override val key: KeyType?) : ProductDetailCommonItemType(key) {
    // The names the renderer and the recommend rows give these rows (ProductDetailItemsRenderer,
    // ProductsRecommendPagingSource, ProductRecommendItemContent)
    typealias ProductInfo = ProductInformation
    typealias ProductDetailBottomShimmer = ProductDetailBottomShimmerItem
    typealias ProductRecommendHeaderItem = ProductRecommendHeader

    /**
     * Extends ProductDetailCommonItemType directly, not ProductDetailRow, so a when over
     * ProductDetailRow does not cover it even though it is nested here.
     */
    data object ProductDetailBottomShimmerItem : ProductDetailCommonItemType(KeyType.UNKNOWN)

    /**
     * This class and the four after it wrap the same ProductDetailItem and take its keyValue as
     * key, so only the class tells them apart.
     */
    data class ProductDisplayTitleDescription(
        val displayItem: ProductDetailItem
    ) : ProductDetailRow(
        displayItem.keyValue
    )

    data class ProductDisplayTable(
        val displayItem: ProductDetailItem
    ) : ProductDetailRow(
        displayItem.keyValue
    )

    data class ProductDisplayTitleBullets(
        val displayItem: ProductDetailItem
    ) : ProductDetailRow(
        displayItem.keyValue
    )

    data class ProductDisplayTitleLinks(
        val displayItem: ProductDetailItem
    ) : ProductDetailRow(
        displayItem.keyValue
    )

    data class ProductDisplayImageUrls(
        val displayItem: ProductDetailItem
    ) : ProductDetailRow(
        displayItem.keyValue
    )

    /**
     * Unlike the wrappers above, the key is passed in rather than read from the data.
     */
    data class ProductDisplayTitleHeaderImages(
        val title: String?,
        val description: String?,
        val header: ProductDescriptionHeader?,
        val images: ImmutableList<ImageDisplayItem>?,
        override val key: KeyType?
    ) : ProductDetailRow(
        key
    )

    data class VideoReview(
        val videos: ImmutableList<ProductVideo>,
        override val key: KeyType?
    ) : ProductDetailRow(key)

    /**
     * Every ProductDetails member is forwarded to product, so the row answers product queries
     * without copying fields.
     */
    data class ProductInformation(val product: Product) : ProductDetailRow(KeyType.ProductInfo), ProductDetails by product

    data class ProductName(val product: Product) : ProductDetailRow(KeyType.ProductTitles), ProductDetails by product

    data class RelatedFeeds(
        val titleText: String,
        val moreButtonDestinationUrl: String?,
        val reviews: ProductReview?,
    ) : ProductDetailRow(KeyType.Reviews)

    data class ProductLinkedItems(val linkedItems: ImmutableList<ImageDisplayItem>) :
        ProductDetailRow(KeyType.ProductLinkedGroup)

    /**
     * The defaults sit before key, which has none, so a caller that skips them must pass key by
     * name.
     */
    data class RelatedProducts(
        val title: String?,
        val relatedProducts: ImmutableList<Product>,
        val destinationUrl: String? = null,
        @DrawableRes val titleBadge: Int? = null,
        val footer: ProductDetailFooter? = null,
        override val key: KeyType?
    ) : ProductDetailRow(key)

    /**
     * These indexes are vars inside a data class, so changing one also changes equals and hashCode
     * for the row.
     */
    data class SalesBidAsk(
        val product: Product,
        var latestSaleIndex: Int,
        var salesBidAskIndex: Int,
        val isLoggedIn: Boolean
    ) : ProductDetailRow(KeyType.Charts), ProductDetails by product

    data class ProductDisplayProfile(
        val brandId: Int?,
        val brandType: String?,
        val brandName: String?,
        val brandProfile: BrandProfile,
        override val key: KeyType?
    ) : ProductDetailRow(
        key
    )

    data class RelatedExhibitions(
        val title: String?,
        val exhibitions: ImmutableList<ProductExhibition>
    ) : ProductDetailRow(KeyType.Exhibitions)

    data class Size(val product: Product) :
        ProductDetailRow(KeyType.ProductOptionSelection), ProductDetails by product

    /**
     * The header type is fully qualified because this nested class has the same simple name.
     */
    data class ProductRecommendHeader(val header: com.dorrivan.kream.models.recommend.ProductRecommendHeader) :
        ProductDetailRow(KeyType.RecommendedProducts)

    /**
     * Shares KeyType.RecommendedProducts with the header row and with every other item, so the key
     * alone cannot tell recommend rows apart.
     */
    data class ProductRecommendItem(
        val product: Product,
        val displayType: DisplayType = DisplayType.None,
        val headerTitle: String?
    ) : ProductDetailRow(KeyType.RecommendedProducts), ProductDetails by product
}
