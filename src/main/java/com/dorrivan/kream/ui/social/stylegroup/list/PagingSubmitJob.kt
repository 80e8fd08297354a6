/*
 * Passes each PagingData through b with a PagingSubmitTransform and submits the result to the
 * fragment's adapter.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import androidx.paging.PagingData
import androidx.paging.b
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope

internal class PagingSubmitJob(
    private val scope: CoroutineScope,
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke(pagingData: PagingData<SocialItem>) {
        // submitData keeps suspending until the next submission or cancellation, which lets
        // collectLatest replace it.
        fragment.adapter.submitData(pagingData.b(PagingSubmitTransform()))
    }
}
