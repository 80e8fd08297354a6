package com.dorrivan.kream.prefs

import com.dorrivan.kream.QueryType
import com.dorrivan.kream.RecentQuery
import com.dorrivan.kream.models.search.HashTagSuggestItem
import com.dorrivan.kream.models.search.SocialUserSuggestItem

// The Kotlin call forms of the recent-search mappers (SearchQueryMappersKt, a Java file facade),
// as the search screens call them: toCacheKey as an extension, the two builders as functions.

fun RecentQuery.toCacheKey(): String = SearchQueryMappersKt.toCacheKey(this)

fun fromHashTag(item: HashTagSuggestItem): RecentQuery = SearchQueryMappersKt.fromHashTag(item)

fun fromSocialUser(item: SocialUserSuggestItem): RecentQuery = SearchQueryMappersKt.fromSocialUser(item)

/** The text a recent query searches again: a tag with its hash, a profile with its at sign. */
val RecentQuery.searchQuery: String
    get() = when (type) {
        QueryType.TAG -> "#$keyword"
        QueryType.PROFILE -> "@$keyword"
        else -> keyword
    }

/** The query's kind, as the entry screen's analytics label it. */
val RecentQuery.label: String
    get() = type.name.lowercase()
