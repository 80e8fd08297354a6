package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedHomeTab(
    @Json(name = "tabs")
    val _tabList:List<DisplayTab>?,
    val tab: DisplayTab?,
    val items: List<HomeCardContainer>?
):Pagination(){
    // Only collection, raffle and redirect tabs are kept
    val filteredTabs: List<DisplayTab>?=_tabList?.filter {
        // Any other typeValue drops the tab from filteredTabs.
        when(it.type){
            TabType.Collections,TabType.Raffle,TabType.Redirect -> true
            else ->false
        }
    }
    // Id of the first kept tab flagged as default
    val defaultTabId:Int?=filteredTabs?.firstOrNull {
        // A null defaultFlag counts as false. With no match, or an empty or null list,
        // defaultTabId is null.
        it.isDefault==true
    }?.id
    val tabId:Int?=tab?.id
}
