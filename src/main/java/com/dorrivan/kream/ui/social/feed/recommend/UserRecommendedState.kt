/*
 * Immutable holder for recommended users; the list defaults to empty.
 */
package com.dorrivan.kream.ui.social.feed.recommend

import com.dorrivan.kream.models.social.SocialUser

internal data class UserRecommendedState(
    val items: List<SocialUser> = emptyList(),
)
