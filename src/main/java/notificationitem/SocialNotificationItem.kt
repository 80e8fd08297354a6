package notificationitem

import com.dorrivan.kream.models.notification.NotificationSocial
import com.dorrivan.kream.models.social.SocialUser
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * A row of the social notification list (ui/notification/social; written from its callers): a
 * social notification, or a loading placeholder shown until the first page arrives.
 */
sealed class SocialNotificationItem {

    /** A social notification; [now] is when its page was loaded, its date is told against it. */
    data class Notification(val now: LocalDateTime, val notification: NotificationSocial?) : SocialNotificationItem() {
        /** The user who acted (followed, liked, commented). */
        val user: SocialUser? get() = notification?.actor

        val date: ZonedDateTime? get() = notification?.dateCreated
    }

    object Loading : SocialNotificationItem()
}
