/*
 * Posts a toast side effect; its message is resolved from the string resource when this runs,
 * before the event is posted.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<StyleGroupListState, StyleGroupListEvent>.showFollowErrorToast() {
    postSideEffect(
        StyleGroupListEvent.Toast2(R.string.followNotFoundMessage.getString2())
    )
}
