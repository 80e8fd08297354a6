/*
 * A function object that launches one intent per post it receives to post SocialPostUpdated,
 * returning without waiting for that intent to run.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

class PostUpdatedHandler(
    private val model: SocialProfileListViewModel
) : (SocialPost) -> Unit {
    override fun invoke(post: SocialPost) {
        model.intent { postSocialPostUpdated(post) }
    }
}
