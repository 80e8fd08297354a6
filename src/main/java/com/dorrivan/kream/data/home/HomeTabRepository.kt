/*
 * Loads home tabs through the data source and publishes their results to tabState. getTabs fetches
 * the default tab and caches it, so that the next getTab for that same tab's first page reuses it
 * instead of making a second request. getTab clears the cache once it has a result, so the cache
 * serves at most once. getTab rejects a page whose tabId is null or differs from the requested
 * one, publishing and throwing an InvalidHomeTabException.
 */
package com.dorrivan.kream.data.home

import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.usecase.home.GetHomeTabParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeTabRepository @Inject constructor(private val homeTabDataSource: HomeTabApi) {
    private val mutableTabState = MutableStateFlow<Result<PaginatedHomeTab>?>(null)
    val tabState: StateFlow<Result<PaginatedHomeTab>?> = mutableTabState

    private var cachedTab: PaginatedHomeTab? = null

    internal suspend fun getTab(param: GetHomeTabParam): PaginatedHomeTab {
        val cached = cachedTab
        // the tab loaded by getTabs is reused only for the first page of the same tab
        val result = if (cached != null && param.tabId == cached.tabId && (param.cursor == null || param.cursor == "1")) {
            cached
        } else {
            homeTabDataSource.getFilteredHomeTab(param)
        }

        // Cleared even when unused, so an older default tab cannot answer a later first-page
        // request.
        cachedTab = null

        return if (result.tabId != null && param.tabId == result.tabId) {
            mutableTabState.value = Result.success(result)
            result
        } else {
            val e = InvalidHomeTabException(result, param.tabId)
            Timber.e(e)
            mutableTabState.value = Result.failure(e)
            throw e
        }
    }

    internal suspend fun getTabs() : Result<PaginatedHomeTab> {
        val result = try {
            val res = homeTabDataSource.getHomeTab()
            cachedTab = res
            Result.success(res)
        }catch (e: Exception){
            Timber.e(e)
            Result.failure(e)
        }
        mutableTabState.value = result
        return result
    }
}
