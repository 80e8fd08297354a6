/*
 * Immutable screen state pairing style-group items with paged social items, both empty before
 * loading.
 */
package com.dorrivan.kream.ui.social.product.tagged

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem

data class TaggedProductsState(
    val styleGroupItems: List<StyleGroupItem> = listOf(),
    val pagingData: PagingData<SocialItem> = PagingData.empty()
)
