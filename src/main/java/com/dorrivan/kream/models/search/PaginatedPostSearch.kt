/*
 * Models a page of post search results made of sorting, filters, feed items and search event
 * properties, with the paging fields inherited from Pagination.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleFeedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedPostSearch(
    val sorting: Sorting?,
    val filters: Map<String, String>,
    @Json(name = "items")
    val _items: List<StyleFeedItem>?,
    @Json(name = "search_event_properties") val searchEventProperties: SearchEventProperties?,
) : Pagination() {
    val itemList : List<StyleFeedItem>?
        get() = _items
    /**
     * Keeps only feed items typed as SocialPost and drops those whose socialPost is null. A null
     * item list yields an empty list rather than null.
     */
    val socialPosts:List<SocialPost>
        get() = _items.orEmpty()
            .filter { it.itemType == StyleFeedItem.ItemType.SocialPost }
            .mapNotNull { it.socialPost}
}
