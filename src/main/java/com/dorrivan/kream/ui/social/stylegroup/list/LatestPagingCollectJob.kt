/*
 * Collects paging data with collectLatest, so each new PagingData cancels the submission still
 * running for the previous one before a new PagingSubmitJob submits it.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LatestPagingCollectJob(
    private val flow: Flow<PagingData<SocialItem>>,
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest {
            PagingSubmitJob(
                scope, fragment
            ).invoke(it)
        }
    }
}
