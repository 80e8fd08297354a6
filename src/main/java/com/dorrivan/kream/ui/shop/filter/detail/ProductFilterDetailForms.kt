package com.dorrivan.kream.ui.shop.filter.detail

import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.product.ShopFilterTab

// The names ProductFilterDetailFragment and ProductFilterResponseObserver read the filter response
// by: its filters are the tabs (each a filter, with its key and title), its total the result count.

/** The filter tab that matches. */
fun ShopFilter.find(predicate: (ShopFilterTab) -> Boolean): ShopFilterTab? = tabs?.find(predicate)

/** A filter's name: its tab's title. */
val ShopFilterTab.name: String? get() = title

/** The number of products the filters give. */
val ProductFilterResponse.totalCount: Int? get() = resultCount
