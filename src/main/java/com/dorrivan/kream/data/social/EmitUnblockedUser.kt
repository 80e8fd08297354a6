/*
 * Emits the given user on userEventSubject, wrapped in Action.Deleted.
 */
package com.dorrivan.kream.data.social

import app.action.Action
import com.dorrivan.kream.models.social.SocialUser

suspend fun SocialRepository.emitUnblockedUser(user: SocialUser) {
    userEventSubject.emit(Action.Deleted(user))
}
