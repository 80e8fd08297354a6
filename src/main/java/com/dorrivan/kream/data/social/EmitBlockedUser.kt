/*
 * Emits the given user on userEventSubject, wrapped in Action.Added.
 */
package com.dorrivan.kream.data.social

import app.action.Action
import com.dorrivan.kream.models.social.SocialUser

suspend fun SocialRepository.emitBlockedUser(user: SocialUser) {
    userEventSubject.emit(Action.Added(user))
}
