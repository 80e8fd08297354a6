/*
 * Opens a user's profile by asking the fragment's style view model to navigate with profile
 * arguments for that user.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs

class OpenProfileHandler(
    private val fragment: SearchStyleFragment
) : (SocialUser) -> Unit {

    override fun invoke(user: SocialUser): Unit = with(fragment) {
        getStyleViewModelOf(fragment).navigateTo(SocialArgs.Profile(user))
    }
}
