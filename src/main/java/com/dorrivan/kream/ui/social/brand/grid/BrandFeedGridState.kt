/*
 * Immutable brand grid screen state, defaulting to a blank name, an unknown count and no items.
 */
package com.dorrivan.kream.ui.social.brand.grid

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem

data class BrandFeedGridState(
    val brandName: String = "",
    val totalCount: Int? = null,
    val pagingData: PagingData<SocialItem> = PagingData.empty(),
)
