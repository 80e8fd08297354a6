/*
 * Defines the row kinds of the trending list: keyword rows wrapping a TrendingKeyword, a nested
 * container with a column count, and single loading and more markers.
 */
package com.dorrivan.kream.ui.widget

import com.dorrivan.kream.models.product.TrendingKeyword

sealed interface TrendingListItem {
    data class ContainerItem(val trendItems: List<TrendingListItem>, val columnCount: Int)

    data class KeywordItem(private val trendItem: TrendingKeyword) : TrendingListItem {
        val primaryLabel = trendItem.imageUrl
        val secondaryLabel = trendItem.destinationUrl
        val displayName = trendItem.name

        val searchText = trendItem.value
        /**
         * False when the keyword's value is null or empty.
         */
        fun hasSearchText() = !trendItem.value.isNullOrEmpty()
    }

    object LoadingItem : TrendingListItem {
        override fun toString(): String = "LoadingItem"

        /**
         * Equality is by type, so any LoadingItem equals another, and a fixed hashCode keeps equal
         * instances hashing alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is LoadingItem

        override fun hashCode(): Int = 223065945
    }

    object MoreItem : TrendingListItem {
        override fun toString(): String = "MoreItem"

        override fun equals(other: Any?): Boolean = this === other || other is MoreItem

        override fun hashCode(): Int = -313668770
    }
}
