/*
 * Turns each successful style-notice result into a ShowStyleNoticeDialog side effect, posted
 * through the Orbit SimpleSyntax passed in at construction; a failed result is dropped without any
 * side effect.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateStyleNoticeCollector(
    private val container: SimpleSyntax<HashTagFeedState, HashTagFeedAction>,
) :
    FlowCollector<Result<StyleNotice>> {
    override suspend fun emit(value: Result<StyleNotice>) {
        value.onSuccess {
            container.postSideEffect(HashTagFeedAction.ShowStyleNoticeDialog(it))
        }
    }
}
