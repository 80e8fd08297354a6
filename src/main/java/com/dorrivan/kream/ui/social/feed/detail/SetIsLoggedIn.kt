/*
 * Helper for use inside an intent that reduces state with IsLoggedInReducer to store the given
 * flag.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.setIsLoggedIn(
    isLoggedIn: Boolean
) = reduce(IsLoggedInReducer(isLoggedIn))
