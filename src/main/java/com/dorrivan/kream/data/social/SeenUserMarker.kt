/*
 * Callback that ignores the SocialUser it receives and only sets the shared flag to true, so a
 * caller can tell it ran.
 */
package com.dorrivan.kream.data.social

import com.dorrivan.kream.models.social.SocialUser
import kotlin.jvm.internal.Ref

class SeenUserMarker(private val seen: Ref.BooleanRef) : (SocialUser) -> Unit {
    override fun invoke(it: SocialUser) {
        markSeen(it)
    }
    private fun markSeen(user: SocialUser) {
        seen.element = true
    }
}
