/*
 * Provides the paged shopping notifications to the UI. One pager yields twelve loading
 * placeholders, the other loads real pages through NotificationMarketPagingSource, and pagingData
 * merges the two with combineWith. Each source the real pager creates is stored, so refresh() can
 * invalidate it and getLastUpdated() can read its cursor time.
 */
package com.dorrivan.kream.ui.notification.shopping

import androidx.paging.cachedIn
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import items.ShoppingNotificationItem
import java.time.ZonedDateTime
import com.dorrivan.kream.util.combineWith
import livedata.toLiveData
import usecase.GetNotificationMarketUseCase

class ShoppingNotificationViewModel(
        private val getNotificationMarketUseCaseUseCase: GetNotificationMarketUseCase
) : ViewModel() {
    private var lastNotificationTime: ZonedDateTime? = null

    private var pagingSource: NotificationMarketPagingSource? = null

    fun getLastUpdated(): ZonedDateTime? {
        // Caches the current source's cursorTime; with no source, or a null cursorTime, the last
        // cached time is returned.
        return pagingSource?.cursorTime?.also {
            // Remember the latest time for when no paging source has one.
            lastNotificationTime = it
        } ?: lastNotificationTime
    }

    private val loadingPagingData: LiveData<PagingData<ShoppingNotificationItem>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = LoadingPagingDataFactory
        ).flow
            .cachedIn(viewModelScope)
            .asLiveData()

    private val notificationPagingData: MutableLiveData<PagingData<ShoppingNotificationItem>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                NotificationMarketPagingSource(getNotificationMarketUseCaseUseCase).also {
                    // The pager calls this factory again after each invalidation, so the field
                    // tracks the newest source.
                    pagingSource = it
                }
            }
        ).flow
            .cachedIn(viewModelScope)
            .toLiveData()

    val pagingData: LiveData<PagingData<ShoppingNotificationItem>> = loadingPagingData.combineWith(
        notificationPagingData
    )

    /** Loads the notifications again from the first page (pull to refresh, a deleted notification). */
    fun refresh() {
        // Does nothing until the pager has created its first source.
        pagingSource?.invalidate()
    }
}
