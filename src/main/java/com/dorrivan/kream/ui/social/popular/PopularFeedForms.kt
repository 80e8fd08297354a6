package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.models.product.QuickFilter

// PopularFeedKeyDataSource's calls in the forms it makes them (written from it).

/** The app's filters (the shop's, by section), once loaded. */
val FilterRepository.filters get() = appFilterFlow

/** The filters asked for again after a failed load. */
fun FilterRepository.fetchFilters() = refreshFilters(false)

/** A section's quick filters: its trending keywords. */
val FilterResponse.quickFilters: List<QuickFilter>? get() = trending
