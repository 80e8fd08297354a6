/*
 * Applies incoming social user summaries to the profile screen. A summary is used only when its
 * user matches the profile being shown; the user is then stored on the model and the summary is
 * written into Orbit state.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.util.removeAtPrefix
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class SocialProfileSummaryCollector(
    private val model: SocialProfileViewModel
) : FlowCollector<SocialUserSummary> {

    override suspend fun emit(value: SocialUserSummary) {
        // Only summaries of the profile being shown are applied
        value.socialUserValue?.takeIf {
            removeAtPrefix(it.username) == model.resolvedUserName || it.userId == model.profileId
        }?.let {
            // The model's socialUser is set before the reduce, and SocialProfileActionCollector
            // later compares action users against its userId.
            model.socialUser = value.socialUserValue
            model.intent {
                reduce { state.copy(socialUserSummary = value) }
            }
        }
    }
}
