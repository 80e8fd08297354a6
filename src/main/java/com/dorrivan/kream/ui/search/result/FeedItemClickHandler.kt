/*
 * Handles a tap on a feed item: a video post goes to playVideo on the style view model, and any
 * other post opens its detail feed by id.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.ViewType

class FeedItemClickHandler(
    private val fragment: SearchStyleFragment
) : (SocialItem.FeedItem, Int) -> Unit {

    override fun invoke(item: SocialItem.FeedItem, position: Int): Unit = with(fragment) {
        // A null post gives a null kind, which is not Video, so this branch runs and does nothing.
        if (item.post?.kind != PostType.Video) {
            item.post?.let { post ->
                getStyleViewModelOf(fragment).navigateTo(SocialArgs.DetailFeed(post.idValue, ViewType.Feed))
            }
        } else {
            getStyleViewModelOf(fragment).playVideo(item.post)
        }
    }
}
