/*
 * Reducer built for each fetched summary: it copies the state, marks the load successful and
 * stores the summary, so an earlier LoadState.Error is cleared at the same time the new data
 * arrives.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialUserSummary
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateSocialUserSummaryReducer(private val summary: SocialUserSummary) :
    (SimpleContext<SocialProfileState>) -> SocialProfileState {
    override fun invoke(context: SimpleContext<SocialProfileState>): SocialProfileState =
        context.state.copy(
            loadState = LoadState.Success,
            socialUserSummary = summary
        )
}
