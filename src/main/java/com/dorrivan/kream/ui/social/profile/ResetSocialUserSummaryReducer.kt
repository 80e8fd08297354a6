/*
 * Stateless reducer that copies the current profile state and changes only loadState, to
 * LoadState.Error, so any previously loaded summary stays in place.
 */
package com.dorrivan.kream.ui.social.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ResetSocialUserSummaryReducer : (SimpleContext<SocialProfileState>) -> SocialProfileState {
    override fun invoke(context: SimpleContext<SocialProfileState>): SocialProfileState =
        context.state.copy(loadState = LoadState.Error)
}
