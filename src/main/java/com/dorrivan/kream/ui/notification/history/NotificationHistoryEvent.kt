/*
 * Lists the one-shot actions the notification history screen reacts to: opening a URI or a social
 * feed, showing a toast or an edit dialog for an item, and reporting a follow change for a user.
 */
package com.dorrivan.kream.ui.notification.history

import android.net.Uri
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface NotificationHistoryEvent {

    data class NavigateUriScheme(
        val uri: Uri,
    ) : NotificationHistoryEvent

    data class NavigateSocialFeed(
        val socialArgs: SocialArgs
    ) : NotificationHistoryEvent

    data class ShowToast(val message: String) : NotificationHistoryEvent

    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) : NotificationHistoryEvent

    data class ShowNotificationEditDialog(
        val itemType: String,
        val id: Long
    ) : NotificationHistoryEvent
}
