/*
 * Acts like SeenUserMarker: it ignores the user and sets the shared flag to true, so a caller can
 * tell it ran.
 */
package com.dorrivan.kream.data.social

import com.dorrivan.kream.models.social.SocialUser
import kotlin.jvm.internal.Ref

class SeenUserUpdateMarker(private val seen: Ref.BooleanRef) : (SocialUser) -> Unit {
    override fun invoke(it: SocialUser) {
        markSeen(it)
    }
    private fun markSeen(user: SocialUser) {
        seen.element = true
    }
}
