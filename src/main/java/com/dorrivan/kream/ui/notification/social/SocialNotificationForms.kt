package com.dorrivan.kream.ui.notification.social

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.NotificationEditDialogBinding
import com.dorrivan.kream.models.notification.NotificationSocial
import com.dorrivan.kream.models.social.FollowType
import com.dorrivan.kream.models.social.MeRelationship
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.notification.NotificationReadHeaderDecoration
import com.dorrivan.kream.ui.widget.FollowButton
import notificationitem.SocialNotificationItem
import timber.log.Timber

// The social notification page's pieces under the names and forms it calls them by (written from
// its calls).

/** The edit sheet's delete row and progress. */
val NotificationEditDialogBinding.delete get() = messageText

val NotificationEditDialogBinding.progress get() = progressBar

/** Runs [block] on a failed result's exception and hands the result on. */
fun <T> Result<T>.onError(block: (Throwable) -> Unit): Result<T> = onFailure(block)

/** Logs a failure that the sheet only reports. */
fun logError(throwable: Throwable) = Timber.e(throwable)

/** The notification's fields under the names the row reads them by. */
val NotificationSocial.type: String get() = displayType

val NotificationSocial.post get() = socialPost

val NotificationSocial.message: String get() = description

val NotificationSocial.lookups get() = lookup

/** Whether the user is the signed-in one (whose row shows no follow). */
val SocialUser.isMe: Boolean get() = KreamApp.app.currentUserId?.let { it == userId } ?: false

val SocialUser.meRelationship: MeRelationship? get() = relationship

/** Whether the signed-in user follows this user. */
val MeRelationship.followType: FollowType? get() = following

/** No follow for the user's own row; else following or not, as [followType] says. */
fun FollowButton.setState(isMe: Boolean, followType: FollowType?) {
    isVisible = !isMe
    setFollowState(followType == FollowType.ACCEPTED, null)
}

/** The view model's live data under the names the page observes them by. */
val SocialNotificationViewModel.notifications get() = pagingData

val SocialNotificationViewModel.followChangedUserId get() = usernameEvent

val SocialNotificationViewModel.followResult get() = followEvent

val SocialNotificationViewModel.actionResult get() = deleteEvent

/** The page's read line: its rows against the cursor time of its last first page. */
class SocialHeaderDecoration(fragment: SocialNotificationFragment) : NotificationReadHeaderDecoration(
    lastRead = { ViewModelProvider(fragment)[SocialNotificationViewModel::class.java].currentLatestTime() },
    dateOf = { (it as? SocialNotificationItem.Notification)?.date },
)
