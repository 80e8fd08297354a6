/*
 * Collects style notice results and, only on success, posts a side effect that shows the notice
 * dialog; failed results are ignored without any state change or side effect.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateStyleNoticeCollector<T>(
    private val intent: SimpleSyntax<SocialProfileState, SocialProfileIntent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<StyleNotice>
        if (result.isSuccess) {
            intent.postSideEffect(
                SocialProfileIntent.ShowStyleNoticeDialog(result.getOrThrow())
            )
        }
    }
}
