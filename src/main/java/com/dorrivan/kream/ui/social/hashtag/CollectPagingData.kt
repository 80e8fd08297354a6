/*
 * Streams paging data from the paging factory into Orbit state, replacing the stored pagingData
 * with each new emission.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun HashTagFeedViewModel.collectPagingData() {
    pagingFactory.pagingFlow().collect { pagingData: PagingData<SocialItem> ->
        intent { reduce { state.copy(pagingData = pagingData) } }
    }
}
