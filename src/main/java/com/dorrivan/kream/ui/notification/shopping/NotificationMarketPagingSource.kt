/*
 * Pages shopping notifications, using string cursors from the use case as keys. A load with no key
 * is the first page: it restamps refreshTime, cancels the app's posted notifications, stores the
 * read-date cursor and sets refreshed. Each item is wrapped with the current refreshTime, and
 * failures become LoadResult.Error.
 */
package com.dorrivan.kream.ui.notification.shopping

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.BuildConfig
import com.dorrivan.kream.KreamApp
import devlog.describe
import devlog.showDebug
import usecase.GetNotificationMarketUseCase
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import notifications.NotificationHelper
import items.ShoppingNotificationItem

class NotificationMarketPagingSource(private val getNotificationMarketUseCaseUseCase: GetNotificationMarketUseCase) :
    PagingSource<String, ShoppingNotificationItem>() {


    /**
     * Set to true after a first-page load succeeds; nothing here sets it back to false.
     */
    var refreshed = false

    var cursorTime: ZonedDateTime? = null

    /**
     * Starts at construction time and is restamped on each first-page load.
     */
    var refreshTime: LocalDateTime = LocalDateTime.now()

    /**
     * Null makes every refresh restart from the null key, which is the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ShoppingNotificationItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ShoppingNotificationItem> {
        try {
            val data = getNotificationMarketUseCaseUseCase.execute(params.key)
            if (params.key == null) {
                refreshTime = LocalDateTime.now()
                NotificationHelper.cancelAll(KreamApp.instance)
                cursorTime = data.dateNotificationRead
                refreshed = true
            }
            return LoadResult.Page(data = data.items.map {
                ShoppingNotificationItem.Item(
                    refreshTime, it
                )
            }, prevKey = data.prevCursor, nextKey = data.nextCursor)
        } catch (e: CancellationException) {
            // Cancellation is passed on, not returned as an error.
            throw e
        } catch (e: Exception) {
            if (BuildConfig.FLAVOR == "dev") {
                showDebug(describe(e), null)
            }
            return LoadResult.Error(e)
        }
    }
}
