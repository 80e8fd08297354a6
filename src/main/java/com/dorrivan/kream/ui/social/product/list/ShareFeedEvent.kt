/*
 * Posts a ShareFeed side effect that carries the given URL unchanged as its argument.
 */
package com.dorrivan.kream.ui.social.product.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Any, ProductFeedListEvent>.shareFeedEvent(shareFeedUrl: String) {
    postSideEffect(
        ProductFeedListEvent.ShareFeed(
            shareFeedUrlArg = shareFeedUrl
        )
    )
}
