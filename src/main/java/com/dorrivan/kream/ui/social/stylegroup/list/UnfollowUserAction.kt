/*
 * Adapts UnfollowUserIntent into a plain (SocialUser) -> Unit callback by launching it as an Orbit
 * intent on the feed view model.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.intent

class UnfollowUserAction(
    private val viewModel: StyleGroupFeedListViewModel
) : (SocialUser) -> Unit {
    override fun invoke(user: SocialUser) {
        viewModel.intent { UnfollowUserIntent(user).invoke(this) }
    }
}
