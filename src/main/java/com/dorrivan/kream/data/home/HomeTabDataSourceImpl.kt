package com.dorrivan.kream.data.home

import api.HomeApi
import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.usecase.home.GetHomeTabParam

class HomeTabDataSourceImpl(private val homeApi: HomeApi) : HomeTabApi {
    override suspend fun getHomeTab(): PaginatedHomeTab {
        return homeApi.getHomeTab()
    }

    override suspend fun getFilteredHomeTab(param: GetHomeTabParam): PaginatedHomeTab {
        // A null cursor is passed through unchanged. getTab treats null or "1" as the first
        // page.
        return homeApi.getFilteredHomeTab(param.tabId, param.cursor)
    }
}
