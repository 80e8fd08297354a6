/*
 * Sealed set of four event types, so a when over SearchResultEvent can be exhaustive without an
 * else branch.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.search.SearchCompleteLog
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SearchResultEvent {

    /**
     * The completion log is always present, while the event properties may be null.
     */
    data class OnPageLoaded(val searchCompleteLog: SearchCompleteLog, val searchEventProperties: SearchEventProperties?): SearchResultEvent

    data object NavigateLoginSignup: SearchResultEvent

    data class NavigateSocialFeed(val socialArgs: SocialArgs): SearchResultEvent

    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean): SearchResultEvent
}
