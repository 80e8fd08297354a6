/*
 * Defines every row type the search screens' lists can show, as one sealed hierarchy so that a
 * `when` over SearchItem must handle each case. Rows carry string resource ids for headers and
 * empty states, raw query text, or model objects for product and social results. LoadingItem and
 * DividerItem carry no data and exist as single instances.
 */
package com.dorrivan.kream.ui.shop.search.item

import androidx.annotation.StringRes
import com.dorrivan.kream.models.product.ProductSuggestItem
import com.dorrivan.kream.models.product.QuickFilter
import com.dorrivan.kream.models.social.SocialObject
import com.squareup.moshi.JsonClass

sealed class SearchItem {
    data class HeaderItem(@StringRes val titleResId: Int, val enableDeleteBtn: Boolean = false) :
        SearchItem()

    data class RecentlyQueryItem(val query: String) : SearchItem()
    object LoadingItem : SearchItem()
    data class TrendingKeywordItem(val trendItem: QuickFilter) : SearchItem() {
        /**
         * True only when the filter key equals "keyword"; any other key gives false.
         */
        fun isKeyword(): Boolean {
            return trendItem.key == "keyword"
        }
    }

    data class SuggestProductItem(val productSuggestItem: ProductSuggestItem) : SearchItem()
    data class SuggestInventoryProductHeaderItem(val text: String) : SearchItem()
    data class SuggestInventoryProductItem(val productSuggestItem: ProductSuggestItem) : SearchItem()

    /**
     * A nullable total resolves to the secondary constructor, so SuggestSummaryItem("shoes", null)
     * holds total 0, while a plain Int goes straight to the primary one.
     */
    data class SuggestSummaryItem(val keyword: String, val total: Int) : SearchItem() {
        /** The summary of a page whose total the server may leave out (none counted). */
        constructor(keyword: String, total: Int?) : this(keyword, total ?: 0)
    }

    data class SocialHeaderItem(
        @StringRes val titleResId: Int,
        val enableDeleteBtn: Boolean,
    ) : SearchItem()

    /**
     * Moshi generates a JSON adapter for this row. Both fields default to null, so JSON that lacks
     * either key still parses.
     */
    @JsonClass(generateAdapter = true)
    data class SocialHistoryItem(val query: String? = null, val socialObject: SocialObject? = null) :
        SearchItem()

    data class SocialSearchUserItem(val socialObject: SocialObject) : SearchItem()
    data class SocialSearchHashTagItem(val socialObject: SocialObject) : SearchItem()
    data class SocialSearchProductTagItem(val socialObject: SocialObject) : SearchItem()

    data class SocialSearchUserHeaderItem(@StringRes val titleResId: Int) : SearchItem()
    data class SocialSearchHashTagHeaderItem(@StringRes val titleResId: Int) : SearchItem()
    data class SocialSearchProductTagHeaderItem(@StringRes val titleResId: Int) : SearchItem()

    data class SocialSearchSuggestUserItem(val socialObject: SocialObject) : SearchItem()
    data class SocialSearchSuggestHashTagItem(val socialObject: SocialObject) : SearchItem()

    /**
     * buttonResId may be null, and enableButton is a separate flag.
     */
    data class EmptyItem(@StringRes val titleResId: Int, @StringRes val buttonResId: Int?, val enableButton: Boolean) :
        SearchItem()

    object DividerItem : SearchItem()
}
