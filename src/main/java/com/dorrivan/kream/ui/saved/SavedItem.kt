/*
 * Models every row of one sealed list type: sort header, brand, wish, recommend header, empty
 * state, loading placeholders, divider, bottom space, posts, raffles and products. Most rows are
 * immutable values, but the sort total, the wish item's product and the post's load time are
 * mutable state set after construction.
 */
package com.dorrivan.kream.ui.saved

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.models.recommend.ProductRecommendHeader
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import androidx.annotation.StringRes
import java.time.LocalDateTime

/**
 * Being sealed, a when over SavedItem can be exhaustive, so adding a variant makes every
 * exhaustive when fail to compile until it handles the new case.
 */
sealed interface SavedItem {
    /**
     * total is a var yet still part of equals and hashCode, so changing it changes how this row
     * compares to others.
     */
    data class SortItem(
        var total: Int?,
        val savedSubGroup: SavedSubGroup?,
        val sortDisplay: String?
    ) : SavedItem

    @Stable
    data class BrandItem(
        val brandId: Int,
        val logoUrl: String?,
        val name: StableTextDisplayItem?,
        val translatedName: StableTextDisplayItem?,
        val savedCount: StableTextDisplayItem?,
        val destinationUrl: String?,
        val products: List<Product>?
    ) : SavedItem {
        // Text value of the brand's name display item
        val brandName: String?
            get() = name?.textValue
    }

    /**
     * Each data object has one instance, and its toString gives its bare name.
     */
    data object LoadingItem : SavedItem

    data class WishItem(
        val productId: Int,
        val salesCategory: SalesCategory,
        val imageUrl: String?,
        val imageBgColor: String,
        val brandName: String?,
        val productName: String,
        val option: ProductOption,
        val defaultPrice: Double?,
        val buying: Boolean,
        val selling: Boolean
    ) : SavedItem {
        /**
         * Being outside the constructor, product is left out of equals, hashCode and copy. A copy
         * starts with it unset, and reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var product: Product
    }

    @Immutable
    data class HeaderItem(val header: ProductRecommendHeader) : SavedItem

    @Immutable
    data class EmptyItem(
        @StringRes val titleResId: Int,
        @StringRes val buttonResId: Int,
        val buttonActionUri: Uri
    ) : SavedItem

    data object LoadingPostItem : SavedItem

    data object LoadingProductCardItem : SavedItem

    data object LoadingBrandItem : SavedItem

    // the list's divider and bottom space rows (SavedFragment's delegates)
    data object Divider : SavedItem

    data object BottomSpace : SavedItem

    /** A saved style post and the empty row under the names the saved styles' full-post list reads them. */
    typealias StyleItem = PostItem
    typealias EmptyStateItem = EmptyItem
    
    /**
     * dateTimeLoaded is a mutable constructor property, so updating it changes equality and
     * hashCode.
     */
    data class PostItem(
        val post: SocialPost,
        var dateTimeLoaded: LocalDateTime
    ) : SavedItem {
        /**
         * Reads the post's value on each access rather than storing it.
         */
        val firstImageUrl: String?
            get() = post.firstImageUrl
    }

    data class RaffleItem(
        val productRaffleId: Int?,
        val productId: Int?,
        val imageUrl: String?,
        val imageBgColor: String?,
        val brandName: String?,
        val productName: String?,
        val raffleCount: Int?
    ) : SavedItem

    // Product details are delegated to the wrapped product
    sealed class ProductItems(
        val product: Product,
        val displayType: DisplayType,
        val exposeType: String?,
    ) : SavedItem,
        ProductDetails by product {

        /**
         * These are plain classes, not data classes, so two rows wrapping the same product compare
         * by reference. This row always passes a null exposeType.
         */
        class ProductItem(
            product: Product,
            displayType: DisplayType
        ) : ProductItems(product, displayType, null)

        /**
         * This row is the only product row that carries a caller-supplied exposeType.
         */
        class RecommendProductItem(
            product: Product,
            displayType: DisplayType,
            exposeType: String?
        ) : ProductItems(product, displayType, exposeType)
    }
}
