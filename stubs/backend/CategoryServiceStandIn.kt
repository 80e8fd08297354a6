/*
 * Backend stand-in (Backend.kt): the notification calls of api.CategoryService.
 */
package backend

import api.CategoryService
import com.dorrivan.kream.models.notification.NotificationCount

class CategoryServiceStandIn(private val b: Backend) : CategoryService by notServed() {
    override suspend fun getUnreadCount(): NotificationCount {
        val (social, market) = b.state.unreadCounts(b.me().id)
        return NotificationCount(social, market, social + market)
    }
}
