/*
 * One-off screen events: a toast by string resource id, or a confirm-unblock dialog for a user.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block

import com.dorrivan.kream.models.social.SocialUser

import androidx.annotation.StringRes

sealed interface BlockedUsersEvent {
    data class Toast2(@StringRes val messageId: Int) : BlockedUsersEvent
    data class ShowUnblockConfirmDialog(val socialUser: SocialUser) : BlockedUsersEvent
}
