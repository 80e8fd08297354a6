/*
 * Pages social notifications by string cursor. Each load passes the key to the use case and turns
 * the response into a page, keeping only some display types and wrapping each item with the last
 * refresh time. A null key marks a refresh, which also updates the shared status, the read time
 * and the public state fields.
 */
package com.dorrivan.kream.ui.notification.social

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.notification.NotificationSocial
import notificationusecase.GetNotificationSocialUseCase
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import notificationitem.SocialNotificationItem

class NotificationSocialPagingSource(
        private val getNotificationSocialUseCaseUseCase: GetNotificationSocialUseCase,
) : PagingSource<String, SocialNotificationItem>() {

    var latestNotificationTime: ZonedDateTime? = null
    var initialLoaded = false
    var lastRefreshTime: LocalDateTime = LocalDateTime.now()

    override suspend fun load(
            params: LoadParams<String>
    ): LoadResult<String, SocialNotificationItem> {
        return try {
            val response = getNotificationSocialUseCaseUseCase(params.key)

            if (params.key == null) { // 새로고침
                lastRefreshTime = LocalDateTime.now()
                NotificationStatus.refresh(KreamApp.instance)
                latestNotificationTime = response.dateNotificationRead
                initialLoaded = true
            }

            LoadResult.Page(
                    data =
                            response.items
                                    .filter(::shouldShow)
                                    .map { SocialNotificationItem.Notification(lastRefreshTime, it) },
                    prevKey = response.prevCursor,
                    nextKey = response.nextCursor
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled load ends the coroutine instead of becoming
            // an error page.
            throw e
        } catch (e: Exception) {
            if ("real" == "dev") {
                ErrorLogger.report(ErrorLogger.format(e), null)
            }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(
            state: PagingState<String, SocialNotificationItem>
    ): String? = null

    /**
     * Only "cs", "social" and "social_warning" pass, so a page can end up empty while still
     * carrying cursors.
     */
    fun shouldShow(notificationSocial: NotificationSocial) =
            listOf("cs", "social", "social_warning").contains(notificationSocial.displayType)

}
