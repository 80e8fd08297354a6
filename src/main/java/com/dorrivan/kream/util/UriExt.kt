/*
 * Reads search and product-tab settings from deep link query parameters into ProductTabParam and
 * SearchParam objects; each function accepts a null Uri and then yields null or empty values.
 */
package com.dorrivan.kream.util

import android.net.Uri
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.usecase.product.ProductTabParam
import app.format.ProductFilterKeys

fun Uri?.getKeyword(): String? {
    return this?.getQueryParameter("keyword")
}

fun Uri?.parseProductSearch(tabKey: String): ProductTabParam {
    val sort = this?.getQueryParameter("sort")?.takeIf { it.isNotEmpty() }
    // Only names that ProductFilterKeys.toFilterKey maps to a key are kept; if two names map to
    // the same key, toMap keeps the pair met later.
    val filter = this?.let { uri ->
        uri.queryParameterNames?.mapNotNull { name ->
            val key = ProductFilterKeys.toFilterKey(name) ?: return@mapNotNull null
            key to uri.getQueryParameter(name)
        }?.toMap()
    }.orEmpty()
    // quick_delivery is read only when quick is absent; toBoolean is true only for true in any
    // case, so quick=yes gives false without falling back.
    val quickDelivery = this?.getQueryParameter("quick")?.toBoolean()
        ?: this?.getQueryParameter("quick_delivery")?.toBoolean()
    return ProductTabParam(tabKey = tabKey, sort = sort, filterMap = filter, quickDelivery = quickDelivery)
}

fun Uri?.parseSearchParam(searchType: String? = SearchType.Deeplink.value): SearchParam {
    val sort = this?.getQueryParameter("sort")?.takeIf { it.isNotEmpty() }
    val keyword = this?.getQueryParameter("keyword")?.takeIf { it.isNotEmpty() }
    val quickDelivery = this?.getQueryParameter("quick")?.toBoolean()
        ?: this?.getQueryParameter("quick_delivery")?.toBoolean()
    val filter = this?.let { uri ->
        uri.queryParameterNames?.mapNotNull { name ->
            val key = ProductFilterKeys.toFilterKey(name) ?: return@mapNotNull null
            key to uri.getQueryParameter(name)
        }?.toMap()
    }.orEmpty()
    // The exclude_filter value is itself converted to a filter key, and a null or empty key
    // becomes null.
    val excludeFilter = this?.getQueryParameter("exclude_filter")
        ?.let { ProductFilterKeys.toFilterKey(it) }
        ?.takeIf { it.isNotEmpty() }
    return SearchParam(
        sort = sort,
        keyword = keyword,
        quickDelivery = quickDelivery,
        filterMap = filter,
        excludeFilter = excludeFilter,
        searchType = searchType
    )
}
