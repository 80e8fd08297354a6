package com.dorrivan.kream.ui.social.follow.tab

import com.dorrivan.kream.models.social.SocialUser
import j.b1_2

/**
 * One list type holds user rows and the placeholder rows.
 */
sealed interface FollowListItem {
    data class DefaultItem(val socialUser: SocialUser) : FollowListItem

    data object LoadingItem : FollowListItem

    data class EmptyItem(@b1_2 val titleResId: Int, val text: String?, val enableButton: Boolean) :
        FollowListItem
}
