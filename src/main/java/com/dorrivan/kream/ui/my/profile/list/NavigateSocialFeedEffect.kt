package com.dorrivan.kream.ui.my.profile.list

import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts navigation to login when required, otherwise to the social feed.
 */
internal class NavigateSocialFeedEffect(
	private val requiresLogin: Boolean,
	private val socialArgs: com.dorrivan.kream.ui.social.SocialArgs
) {
	suspend fun run(context: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<Unit, ProfileListEvent>) {
		// When login is required, only the login navigation is posted and the social args are not
		// sent.
		if (requiresLogin)
			context.postSideEffect(ProfileListEvent.NavigateLogin)
		else
			context.postSideEffect(ProfileListEvent.NavigateSocialFeed(socialArgs))
	}
}
