/*
 * Reducer that replaces only the isLoggedIn field of the current comment list state with the
 * captured flag.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class IsLoggedInReducer(
    private val isLoggedIn: Boolean
) : (SimpleContext<FeedCommentListState>) -> FeedCommentListState {

    override fun invoke(context: SimpleContext<FeedCommentListState>) = with(context) {
        state.copy(isLoggedIn = isLoggedIn)
    }
}
