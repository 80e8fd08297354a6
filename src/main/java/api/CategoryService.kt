package api

import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.models.notification.PaginatedNotificationMarket
import com.dorrivan.kream.models.notification.PaginatedNotificationSocial
import com.dorrivan.kream.models.notification.PaginatedNotificationTab
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provided from the app's Retrofit by NetworkModule: the notification API (the DI component names
 * it NotificationApi). Written from its callers, the use cases of usecase/notifcation; the tree
 * holds no path for these calls, so the paths are guesses.
 */
interface CategoryService {
    @GET("notifications/")
    suspend fun getNotificationTab(
        @Query("tab") tabKey: String?,
        @Query("category") categoryKey: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedNotificationTab

    @GET("notifications/unread/")
    suspend fun getUnreadCount(): NotificationCount

    @DELETE("notifications/{type}/{id}/")
    suspend fun deleteNotification(
        @Path("type") type: String,
        @Path("id") id: Long,
    ): Response<Unit>

    /** One page of the shopping (market) notifications, the older per-tab inbox's shopping page. */
    @GET("notifications/market/")
    suspend fun getNotificationMarket(@Query("cursor") cursor: String?): PaginatedNotificationMarket

    /** One page of the social notifications, the older per-tab inbox's social page. */
    @GET("notifications/social/")
    suspend fun getNotificationSocial(@Query("cursor") cursor: String?): PaginatedNotificationSocial
}
