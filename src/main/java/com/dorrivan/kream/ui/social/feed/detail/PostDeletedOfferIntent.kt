/*
 * Posts two side effects in order: a toast with the post-deleted message, then a back navigation.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedDetailState, FeedDetailEvent>.postDeletedOfferIntent() = postSideEffect(
    FeedDetailEvent.ShowToast(R.string.postDeletedMessage.getString())
).also {
    // Runs only after the toast effect has been posted.
    postSideEffect(FeedDetailEvent.NavigateBack)
}
