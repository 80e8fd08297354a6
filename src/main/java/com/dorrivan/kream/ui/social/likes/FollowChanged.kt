/*
 * Pairs a user with whether they are now being followed.
 */
package com.dorrivan.kream.ui.social.likes

import com.dorrivan.kream.models.social.SocialUser

data class FollowChanged(
    val user: SocialUser,
    val isFollowing: Boolean
)
