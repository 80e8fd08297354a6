/*
 * Loads notification history pages for one user and an optional category through the tab use case,
 * using string cursors as page keys. Each load maps the tab's items into default UI models. The
 * first page (null key) also records the load and read times and reports the tab's valid
 * categories through the callback, marking the one that matches the tab's current category as
 * selected. Failures are logged or handled and returned as error results rather than thrown.
 */
package com.dorrivan.kream.ui.notification.history

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase
import com.dorrivan.kream.usecase.notifcation.InvalidNotificationTabException
import com.dorrivan.kream.usecase.notifcation.NotificationTabParam
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import java.time.LocalDateTime
import java.time.ZonedDateTime
import logging.Logger2

class NotificationHistoryPagingSource(
    private val userId: String,
    private val categoryKey: String?,
    private val getNotificationTabUseCase: GetNotificationTabUseCase,
    private val onCategoriesLoaded: (List<NotificationCategoryUiModel>) -> Unit,
) : PagingSource<String, NotificationUiModel>() {
    /**
     * Set to true by the first successful first-page load and never set back to false in this
     * class.
     */
    var firstPageLoaded = false

    /**
     * Stamped onto every item, and reset on each first-page load, so later pages carry the time of
     * the first page they follow.
     */
    var loadedAt: LocalDateTime = LocalDateTime.now()

    /**
     * The read time the tab reported on the latest first-page load; it stays null until that load
     * succeeds.
     */
    var lastRefreshTime: ZonedDateTime? = null

    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, NotificationUiModel> {
        try {
            val tab = getNotificationTabUseCase.execute(
                NotificationTabParam(userId, categoryKey, params.key)
            )
            // First page: reset the load time and publish the tab's categories
            if (params.key == null) {
                loadedAt = LocalDateTime.now()
                lastRefreshTime = tab.dateNotificationRead
                firstPageLoaded = true
                val selectedCategoryKey = tab.tab?.category?.key
                // A category with a null key throws here, and the generic catch below turns that
                // into an error result.
                onCategoriesLoaded.invoke(
                    tab.tab?.validCategories?.map {
                        NotificationCategoryUiModel(
                            key = it.key!!,
                            name = it.name,
                            selected = selectedCategoryKey == it.key
                        )
                    } ?: emptyList()
                )
            }
            val itemList = tab.items.map { notificationItem ->
                NotificationUiModel.DefaultUiModel(
                    dateTimeLoaded = loadedAt,
                    id = notificationItem.id,
                    title = notificationItem.title,
                    message = notificationItem.description,
                    date = notificationItem.dateCreated,
                    displayType = notificationItem.displayType,
                    itemType = notificationItem.itemType,
                    removable = notificationItem.removable ?: false,
                    link = notificationItem.link,
                    thumbnail = notificationItem.thumbnail,
                    actor = notificationItem.actor,
                    lookup = notificationItem.lookup,
                )
            }
            // A null cursor tells Paging that there are no more pages in that direction.
            return LoadResult.Page(
                data = itemList,
                prevKey = tab.prevCursor,
                nextKey = tab.nextCursor
            )
        } catch (e: InvalidNotificationTabException) {
            // Tab-specific failures are only logged and skip the generic handler below.
            Logger2.e(e)
            return LoadResult.Error(e)
        } catch (e: Exception) {
            e.fromException().handleError { true }
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from the first page, which reruns the category
     * and timestamp setup.
     */
    override fun getRefreshKey(state: PagingState<String, NotificationUiModel>): String? {
        return null
    }
}
