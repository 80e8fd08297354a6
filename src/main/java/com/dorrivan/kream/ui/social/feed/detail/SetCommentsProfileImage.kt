/*
 * Helper for use inside an intent that applies CommentsProfileImageReducer, so the profile image
 * is updated in one call.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.user.User
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.setCommentsProfileImage(
    user: User
) = reduce(CommentsProfileImageReducer(user))
