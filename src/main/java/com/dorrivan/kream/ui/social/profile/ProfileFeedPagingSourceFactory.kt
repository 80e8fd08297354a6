/*
 * Provides the profile feed's paging: pages of 30 items, an initial list of two LoadingItem
 * placeholders, and a new ProfileFeedPagingSource on each call.
 */
package com.dorrivan.kream.ui.social.profile

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class ProfileFeedPagingSourceFactory(
    private val model: SocialProfileViewModel,
    scope: CoroutineScope
) : PagingSourceFactory<String, SocialItem>(scope) {

    private val pagingConfig = PagingConfig(
        pageSize = 30
    )

    override fun getInitialList(): List<SocialItem>
        = List(2) { SocialItem.LoadingItem }

    override fun createPagingSource(): PagingSource<String, SocialItem> {
        // Sets emptyDescription on model.feedParam before passing it on, so each new source uses
        // the profileTitle current at that moment.
        return ProfileFeedPagingSource(model.feedUseCase, model.feedParam.apply {
            emptyDescription = model.profileTitle
        })
    }

    override val config: PagingConfig get() = pagingConfig
}
