/*
 * Triggers a social user summary refresh for every emitted user; the user's own fields are never
 * read.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.user.User
import kotlinx.coroutines.flow.FlowCollector

class SocialProfileUserCollector(
    private val model: SocialProfileViewModel
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        model.runUpdateSocialUserSummary()
    }
}
