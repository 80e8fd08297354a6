/*
 * Backend stand-in (Backend.kt): the notification calls of api.CategoryService.
 */
package backend

import api.CategoryService
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.models.notification.NotificationItem
import com.dorrivan.kream.models.notification.PaginatedNotificationTab
import com.dorrivan.kream.models.social.FollowType
import com.dorrivan.kream.models.social.MeRelationship
import com.dorrivan.kream.models.user.User
import java.time.ZonedDateTime
import retrofit2.Response

class CategoryServiceStandIn(private val b: Backend) : CategoryService by notServed() {
    override suspend fun getUnreadCount(): NotificationCount {
        val (social, market) = b.state.unreadCounts(b.me().id)
        return NotificationCount(social, market, social + market)
    }

    /**
     * A page of the user's inbox: the tab's notifications (the default tab without
     * one), those of the category unless it is "all", newest first; the tab's notifications count
     * as read from then on.
     */
    override suspend fun getNotificationTab(tabKey: String?, categoryKey: String?, cursor: String?): PaginatedNotificationTab {
        val user = b.me()
        val tabs = b.state.notificationTabs
        val tab = tabs.firstOrNull { it.key == tabKey } ?: tabs.firstOrNull { it.isDefault == true } ?: tabs.first()
        val category = tab.validCategories.firstOrNull { it.key == categoryKey } ?: tab.validCategories.firstOrNull()
        val notices = b.state.notifications
            .filter { it.userId == user.id && it.category == tab.key }
            .filter { category == null || category.key == "all" || it.item.itemType == category.key }
            .sortedByDescending { it.item.dateCreated }
        val read = ZonedDateTime.now()
        notices.forEach { it.read = true }
        return page(notices, cursor, 20) { page ->
            PaginatedNotificationTab(null, page.map { withActor(it.item, user) }, tab.copy(category = category), tabs, read)
        }
    }

    /** Deletes one of the user's notifications that may be deleted; [type] is its item type. */
    override suspend fun deleteNotification(type: String, id: Long): Response<Unit> {
        val user = b.me()
        val notice = b.state.notifications.firstOrNull { it.userId == user.id && it.item.id == id && it.item.itemType == type }
            ?: throw ApiError(404, 404, "존재하지 않는 알림입니다.")
        if (notice.item.removable != true) throw ApiError(400, 9999, "삭제할 수 없는 알림입니다.")
        b.state.notifications.remove(notice)
        return Response.success(Unit)
    }

    /** The actor as the user sees them now: whether the user follows them, and that they follow the user. */
    private fun withActor(item: NotificationItem, user: User): NotificationItem {
        val actor = item.actor ?: return item
        val following = b.state.social.follows.contains(user.socialId to actor.id)
        val followedBy = b.state.social.follows.contains(actor.id to user.socialId)
        return item.copy(actor = actor.copy(
            isFollowing = following,
            relationship = MeRelationship(
                if (following) FollowType.ACCEPTED else FollowType.NONE,
                if (followedBy) FollowType.ACCEPTED else FollowType.NONE
            )
        ))
    }
}
