package items

import com.dorrivan.kream.models.notification.NotificationMarket
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * A row of the shopping notification list (ui/notification/shopping; written from its callers): a
 * market notification, or a loading placeholder shown until the first page arrives.
 */
sealed class ShoppingNotificationItem {

    /** A market notification; [now] is when its page was loaded, its date is told against it. */
    data class Notification(val now: LocalDateTime, val market: NotificationMarket?) : ShoppingNotificationItem() {
        val createdAt: ZonedDateTime? get() = market?.dateCreated

        fun currentTime(): LocalDateTime = now
    }

    /** The row's binder and checks name the notification row Market. */
    typealias Market = Notification

    object Loading : ShoppingNotificationItem()

    companion object {
        /** The paging source's name for a loaded row. */
        fun Item(now: LocalDateTime, market: NotificationMarket?): ShoppingNotificationItem = Notification(now, market)
    }
}
