/*
 * Posts a side effect that asks the screen to show the block-user alert dialog for the given user.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>.showBlockUserAlertDialog(user: SocialUser) =
    postSideEffect(HashTagFeedListAction.ShowBlockUserAlertDialog(user))
