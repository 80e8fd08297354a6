/*
 * Posts a ShowStyleNoticeDialog side effect that passes the given notice and stability string
 * through unchanged. It reduces no SocialState, so only side-effect observers see it.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.models.social.StyleNotice
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.showStyleNoticeDialog(styleNotice:StyleNotice, stability:String) =
    postSideEffect(SocialUiEvent.ShowStyleNoticeDialog(styleNotice,stability))
