/*
 * Immutable state for a profile list: owner, feed-list flag and title, all defaulting to null or
 * false.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.models.social.SocialUser

data class SocialProfileListState(
    val ownerUser: SocialUser? = null,
    val isMyFeedList: Boolean = false,
    val appBarTitle: String? = null
)
