/*
 * Rows in the blocked users list: a loading placeholder, or one wrapping a SocialUser.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block

import com.dorrivan.kream.models.social.SocialUser

sealed interface BlockedUserItem {
    data object LoadingItem : BlockedUserItem
    data class DefaultItem(
        val socialUser: SocialUser
    ) : BlockedUserItem
}
