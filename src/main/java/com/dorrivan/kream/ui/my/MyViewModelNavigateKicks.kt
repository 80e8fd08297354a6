/*
 * Builds a profile-feed paging parameter from a post's author and id, then posts it with the post
 * as a navigation effect.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.util.addAtPrefix
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateKicks(post: SocialPost?) {
    // With a null post or user, addAtPrefix receives null, and whatever it returns becomes the
    // path.
    val username = post?.socialUser?.username.addAtPrefix()

    // targetPostId is null as well when post is null.
    ProfileFeedPagingSourceParam(
        path = username,
        targetPostId = post?.idValue
    ).let {
        postSideEffect(MyNavigation.NavigateKicks(it, post))
    }

}
