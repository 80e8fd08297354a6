package com.dorrivan.kream.ui.setting.profileinfo.block

import com.dorrivan.kream.models.social.SocialUser

import j.b1_2

sealed interface BlockedUsersEvent {
    /**
     * Carries an Int message id rather than the message text.
     */
    data class Toast(@b1_2 val messageId: Int) : BlockedUsersEvent
    data class ShowUnblockConfirmDialog(val socialUser: SocialUser) : BlockedUsersEvent
}
