/*
 * Applies each current-user emission to the screen: it always stores the user in state, and for a
 * signed-in user it also sets up the profile feed and reloads the social summary.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.getStringById
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class UserLoadedCollector(private val viewModel: MyViewModel) :
    FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // Runs for every value, including null, so the stored user is cleared on null.
        viewModel.intent(transformer = UserLoadedEffect(value))
        // The rest runs only for a non-null user.
        value
        ?.apply {
            viewModel.run {
                // Handle, label and active flag are set first, then the feed is refreshed.
                profileFeedParam.setHandle(addAtPrefix(username))
                profileFeedParam.setLabel(getStringById(R.string.profile_feed_label))
                profileFeedParam.setActive(true)
                refreshProfileFeed()
                // Uses the user's socialId, so the summary follows the new user.
                invalidateSocialUserSummaryOf(socialId)
            }
        }
    }
}
