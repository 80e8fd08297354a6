/*
 * Holds a feed URL and, when invoked inside an Orbit intent with its context, posts it unchanged
 * as a share side effect, leaving the list state untouched.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShareFeedBlock(
    private val url: String
) {

    /**
     * @param context Associated current states [SimpleSyntax] with HashTagFeedListViewModel
     */
    suspend operator fun invoke(
        context: SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>
    ) {
        context.postSideEffect(
            HashTagFeedListAction.ShareFeed(url)
        )
    }
}
