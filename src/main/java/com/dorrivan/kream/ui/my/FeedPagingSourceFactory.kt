/*
 * Configures paging for the profile feed by building a ProfileFeedPagingSource from the view
 * model's feed use case and parameter, with pages of 30 items and a list of placeholders to start
 * with.
 */
package com.dorrivan.kream.ui.my

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.profile.ProfileFeedPagingSource
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

internal class FeedPagingSourceFactory(
    private val model: MyViewModel,
    scope: CoroutineScope
) : PagingSourceFactory<String, SocialItem>(scope) {

    val pagingConfig = PagingConfig(
        pageSize = 30
    )

    /**
     * Returns eight references to the same LoadingItem object, for i from 0 through 7.
     */
    override fun getInitialList(): List<SocialItem> = mutableListOf<SocialItem>().apply {
        for (i in 0 until 8) {
            add(SocialItem.LoadingItem)
        }
    }

    /**
     * Reads model.profileFeedParam on every call, so each new source uses the parameter's value at
     * that moment.
     */
    override fun createPagingSource(): PagingSource<String, SocialItem> {
        return ProfileFeedPagingSource(model.getFeedUseCase, model.profileFeedParam)
    }

    override val config: PagingConfig get() = pagingConfig

}
