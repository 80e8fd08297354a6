/*
 * Reducer that puts a fresh social user summary into MyState.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.social.SocialUserSummary
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SocialSummaryReducer(private val summary: SocialUserSummary) :
    (SimpleContext<MyState>) -> MyState {
    /**
     * copy changes only socialUserSummary; every other field keeps its current value.
     */
    override fun invoke(context: SimpleContext<MyState>): MyState =
        context.state.copy(socialUserSummary = summary)
}
