package com.dorrivan.kream.ui.social.product.grid

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem

/**
 * ProductFeedGridState
 *
 * ProductFeed UI 상태 데이터 클래스
 */
@StabilityInferred(parameters = 0)
data class ProductFeedGridState (
    val pagingData : PagingData<SocialItem> = PagingData.empty(),
)
