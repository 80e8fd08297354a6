package com.dorrivan.kream.ui.social.brand

import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.social.PaginatedSocialPost

// The sort's members under the names BrandTaggedFeedPagingSourceFactory reads (written from it).

internal val PaginatedSocialPost.sortingValue: Sorting?
    get() = sorting

internal val Sorting.choices2: List<SortingChoice>?
    get() = choices

/** The value the server sorts by. */
internal val SortingChoice.sortAlt: String
    get() = sort

/** The name the sort row shows. */
internal val SortingChoice.displayAlt: String
    get() = display
