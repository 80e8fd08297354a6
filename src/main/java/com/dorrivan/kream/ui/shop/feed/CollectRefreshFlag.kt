/*
 * Calls refreshPaging on each emission of the refresh trigger's flow.
 */
package com.dorrivan.kream.ui.shop.feed

internal suspend fun ShopFeedViewModel.collectRefreshFlag() = refreshTrigger.refreshFlow().collect {
    refreshPaging()
}
