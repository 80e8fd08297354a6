/*
 * Row models for the likes list; each row wraps one social user.
 */
package com.dorrivan.kream.ui.social.likes

import com.dorrivan.kream.models.social.SocialUser

sealed interface FeedLikesItem{

    data class DefaultItem(val socialUser: SocialUser) : FeedLikesItem
}
