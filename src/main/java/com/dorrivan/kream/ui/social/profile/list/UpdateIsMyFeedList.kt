/*
 * Delegates to reduceIsMyFeedList; a null ownerUserValue makes isMyFeedList false for any userId.
 */
package com.dorrivan.kream.ui.social.profile.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<SocialProfileListState, SocialProfileAction>.updateIsMyFeedList(userId: String) =
    reduceIsMyFeedList(userId)
