/*
 * Rows a follow list can show: one user, a loading placeholder, or an empty state with a title
 * resource, optional text and a button flag.
 */
package com.dorrivan.kream.ui.social.follow.tab

import com.dorrivan.kream.models.social.SocialUser
import androidx.annotation.StringRes

sealed interface FollowListItem {
    data class DefaultItem(val socialUser: SocialUser) : FollowListItem

    data object LoadingItem : FollowListItem

    data class EmptyItem(@StringRes val titleResId: Int, val text: String?, val enableButton: Boolean) :
        FollowListItem
}
