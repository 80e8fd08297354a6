/*
 * Reducer that stores the social user carried by a fetched owner summary as the screen's owner
 * user, copying all other state fields as they are.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.models.social.SocialUserSummary
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class OwnerSummaryReducer(
    private val ownerSummary: SocialUserSummary
) :
    (SimpleContext<SocialProfileListState>) -> SocialProfileListState {

    override fun invoke(scope: SimpleContext<SocialProfileListState>): SocialProfileListState = scope.state.copy(
        ownerUser = ownerSummary.socialUser
    )
}
