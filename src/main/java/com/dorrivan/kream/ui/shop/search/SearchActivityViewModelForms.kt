package com.dorrivan.kream.ui.shop.search

import app.product.ProductsParam
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.QuickFilter
import history.RecentlyQueryPreference

// SearchActivityViewModel's and SearchProductPagingSource's calls in the forms they make them (written from them).

/** The stored keywords, and their changes. */
fun RecentlyQueryPreference.getQueries(): List<String> = queryList
fun RecentlyQueryPreference.getQueriesLiveData() = queryListLiveData

/** The request's page cursor. */
var ProductsParam.pageToken: String?
    get() = cursor
    set(value) { cursor = value }

/** The product the repository last loaded. */
val ProductRepository.productFlow get() = getProductFlow()

/** A product's release and chosen size. */
val Product.info get() = release
val Product.option: String? get() = productOption?.key

/** Takes on the changed parts of [updated] (the user's state, market, sales). */
fun Product.update(updated: Product) {
    me = updated.me
    market = updated.market
    salesOptions = updated.salesOptions
    salesSummary = updated.salesSummary
}

/** The app's filters (the shop's sections), once loaded, and a new load after a failed one. */
val FilterRepository.filters get() = appFilterFlow
fun FilterRepository.fetchFilters() = refreshFilters(false)

/** The trending keywords of the shop's sections. */
val Map<String, FilterResponse>.quickFilters: List<QuickFilter>?
    get() = values.flatMap { it.trending.orEmpty() }.distinct()
