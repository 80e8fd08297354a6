// The product pick's paging sources under the names SearchSelectionViewModel passes their
// arguments by (a package of their own: beside the classes they would clash with their
// constructors).
package com.dorrivan.kream.ui.search.selection.named

import app.product.ProductsParam
import com.dorrivan.kream.ui.search.selection.ProductSuggestionPagingSource
import com.dorrivan.kream.ui.search.selection.SearchProductsPagingSource
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase

/** The result grid's source: [eventTracker] hears the keyword, the count and the referrer. */
internal fun SearchProductsPagingSource(
    referrer: String,
    getProductsUseCase: GetPaginatedProductsUseCase,
    productParams: ProductsParam,
    eventTracker: (String?, Int, String) -> Unit
) = SearchProductsPagingSource(query = referrer, useCase = getProductsUseCase, searchParams = productParams, resultCallback = eventTracker)

/** Suggestions: [quickSearch] lists the first ten under the keyword's summary row. */
internal fun ProductSuggestionPagingSource(
    quickSearch: Boolean,
    getProductsSuggestUseCase: GetProductSuggestUseCase,
    productParams: ProductsParam
) = ProductSuggestionPagingSource(showKeywordItem = quickSearch, useCase = getProductsSuggestUseCase, requestBuilder = productParams)
