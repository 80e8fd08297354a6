/*
 * Caches the style tabs and publishes the latest tab and style-group results as state flows.
 * getTabsSafely loads the default tabs, keeps them in tab and publishes the result. A later getTab
 * for that tab's first page reuses the kept copy instead of searching again. getTab then checks
 * the response's tabId and either publishes the subgroup and a success, or publishes a failure and
 * throws.
 */
package com.dorrivan.kream.data.social

import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.StyleGroup
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import logging.Logger2
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class SocialTabRepository @Inject constructor(
    private val socialTabDataSource: SocialTabDataSource
) {
    /**
     * Only getTabsSafely sets this, and every getTab call clears it, whether or not the cached tab
     * was used.
     */
    private var tab: PaginatedStyleTab? = null
    private val _tabState: MutableStateFlow<Result<PaginatedStyleTab>?> = MutableStateFlow(value = null)

    private val _styleGroupsState: MutableStateFlow<Result<Pair<Int?, StyleGroup>>?> = MutableStateFlow(
        value = null)


    val styleGroupsState: StateFlow<Result<Pair<Int?, StyleGroup>>?> = _styleGroupsState

    val tabState: StateFlow<Result<PaginatedStyleTab>?> = _tabState

    /** The tab results under the name the style tab's TabLoader collects them. */
    fun styleTabResults(): StateFlow<Result<PaginatedStyleTab>?> = tabState

    // A tab loaded by getTabsSafely is reused once, and only for the first page of the same tab
    internal suspend fun getTab(param: GetSocialTabParam): PaginatedStyleTab = (tab?.takeIf { tab ->
        param.tabId == tab.tabId && (param.cursor == null || (param.cursor == "1"))
    } ?: socialTabDataSource.searchStyleTab(param))
        .also { tab = null }.let { response ->
            response.takeIf {
                // A response for another tab is rejected. For example, a param.tabId of 3 with a
                // response tabId of 4 becomes an InvalidSocialTabException, which is logged,
                // stored as a failure and thrown.
                param.tabId == it.tabId
            }?.apply {
                publishStyleGroup(
                    subGroupId = param.subGroupId,
                    tabId = tabId,
                    subGroup = subGroup
                )
                _tabState.value = Result.success(this)
            } ?: InvalidSocialTabException(
                paginatedStyleTab = response,
                id = param.tabId
            ).also(Logger2::e).let { e ->
                _tabState.value = Result.failure(e)
                throw e
            }
        }

    /**
     * Each collection sends a new request, and errors are logged and emitted as a failure rather
     * than thrown.
     */
    fun getTabsSafely(): Flow<Result<PaginatedStyleTab>> = flow {
        val result = try {
            socialTabDataSource.getStyleTabs().let { response ->
                tab = response
                Result.success(response)
            }
        } catch (e: Exception) {
            Logger2.e(e)
            Result.failure(e)
        }
        _tabState.value = result
        emit(result)
    }


    private fun publishStyleGroup(
        subGroupId: Int?,
        tabId: Int?,
        subGroup: StyleGroup?
    ) {
        // Publishes only for the whole tab. A subGroupId of null or -1 passes, while 5 returns
        // early and leaves the previous group state in place.
        if (subGroupId != null && (-1 != subGroupId)) {
            return
        }
        if (subGroup == null) {
            return
        }

        _styleGroupsState.value = Result.success(Pair(tabId, subGroup))
    }

}
