/*
 * Posts a ShowPostingFailDialog side effect that carries the given upload item, from inside an
 * Orbit intent scope.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Unit, FollowingEvent>.showPostingFailDialogAction(item: UploadItem.DefaultUploadItem) {
    postSideEffect(FollowingEvent.ShowPostingFailDialog(item))
}
