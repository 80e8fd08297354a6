/*
 * Supplies the following feed's paging config and sources. Each new source reads the view model's
 * current tab and tab key when it is built, so a source made after a tab switch starts from that
 * tab.
 */
package com.dorrivan.kream.ui.social.following

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class FollowingPagingFactory(
    private val viewModel: FollowingViewModel,
    scope: CoroutineScope
) : PagingSourceFactory<String, SocialItem>(scope) {
    /**
     * Page size of 30 items.
     */
    private val pagingConfig = PagingConfig(30)

    override fun getInitialList(): List<SocialItem>
        {
            // Placeholder list shown before real data arrives: one upload-post item, then four
            // loading items, five entries in all.
            return buildList {
                add(SocialItem.UploadPostItem)
                repeat(4) {
                    add(SocialItem.LoadingItem)
                }
            }
        }

    override fun createPagingSource(): PagingSource<String, SocialItem> =
        FollowingFeedPagingSource(
            socialTabUseCase = viewModel.socialTabUseCase,
            tabId = viewModel.currentTab,
            nextKey = viewModel.currentTabKey,
        )

    override val config: PagingConfig get() = pagingConfig
}
