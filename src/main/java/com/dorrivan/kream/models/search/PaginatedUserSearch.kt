/*
 * Models one page of user search results read by Moshi, holding raw style feed items and event
 * properties, with paging values in the inherited Pagination part. getSocialUsers picks the social
 * users out of the feed, and equals and hashCode cover only the two constructor properties.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleFeedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
final data class PaginatedUserSearch(
    @Json(name = "items")
    val _items: List<StyleFeedItem>?,
    @Json(name = "search_event_properties")
    val searchEventProperties: SearchEventProperties?
) : Pagination() {

    // Users of the feed items whose type is SocialUser
    fun getSocialUsers(): List<SocialUser> {
        // A null items list gives an empty result, and SocialUser entries whose socialUser is null
        // are dropped.
        return this._items.orEmpty().filter {
            it.itemType == StyleFeedItem.ItemType.SocialUser
        }.mapNotNull {
            return@mapNotNull it.socialUser
        }
    }

    /**
     * Paging values such as total or cursor take no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedUserSearch) return false

        if (_items != other._items) return false
        if (searchEventProperties != other.searchEventProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _items?.hashCode() ?: 0
        result = 31 * result + (searchEventProperties?.hashCode() ?: 0)
        return result
    }
}
