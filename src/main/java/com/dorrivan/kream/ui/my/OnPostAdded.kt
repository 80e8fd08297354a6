/*
 * Refreshes the user's info whenever a post is added.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.social.SocialPost

internal class OnPostAdded(private val viewModel: MyViewModel) : (SocialPost) -> Unit {
    /**
     * The added post itself is ignored; only refreshUserInfo is called.
     */
    override fun invoke(post: SocialPost) =
        viewModel.refreshUserInfo()
}
