/*
 * Asks the screen to open the social feed by posting a side effect with the given args, leaving
 * state unchanged.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal fun SearchStyleViewModel.navigateSocialFeed(args: SocialArgs) = intent {
    postSideEffect(SearchResultSideEffect.NavigateSocialFeedEffect(args))
}
