/*
 * Models one page of product search results read by Moshi. It holds the sort, display type,
 * filters, raw feed items, keyword items and event properties, and the paging values are set on
 * the inherited Pagination part. getItems narrows the raw feed to the products it contains. equals
 * and hashCode are written by hand over the six constructor properties only.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductFeedItemType
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
final data class PaginatedProductSearch(
    val sorting: Sorting?,
    @Json(name = "list_display_type")
    val listDisplayType: DisplayType,
    val filters: Map<String, String>,
    @Json(name = "items")
    val _items: List<ProductFeedItem>?,
    @Json(name = "keyword_items")
    val keywordItems: List<SearchKeywordRelatedItem>?,
    @Json(name = "search_event_properties")
    val searchEventProperties: SearchEventProperties?
) : Pagination() {

    // Products of the feed items whose type is Product
    fun getItems() : List<Product> {
        // A missing items list gives an empty result rather than null.
        return _items.orEmpty().filter {
            it.itemType == ProductFeedItemType.Product
        }.mapNotNull {
            // Entries typed Product whose product is null are dropped, so two Product entries
            // where one has a null product give a list of one.
            return@mapNotNull it.product
        }
    }

    /**
     * super.equals is not consulted, so pages that differ only in total, cursor or other paging
     * values still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedProductSearch) return false

        if (sorting != other.sorting) return false
        if (listDisplayType != other.listDisplayType) return false
        if (filters != other.filters) return false
        if (_items != other._items) return false
        if (keywordItems != other.keywordItems) return false
        if (searchEventProperties != other.searchEventProperties) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same six properties as equals, in declaration order, with null ones
        // counting as 0, so equal objects hash alike.
        var result = sorting?.hashCode() ?: 0
        result = 31 * result + listDisplayType.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + (_items?.hashCode() ?: 0)
        result = 31 * result + (keywordItems?.hashCode() ?: 0)
        result = 31 * result + (searchEventProperties?.hashCode() ?: 0)
        return result
    }
}
