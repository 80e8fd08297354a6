/*
 * Backend stand-in (Backend.kt): the app-wide settings and lists of api.AppApi.
 */
package backend

import api.AppApi
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.models.product.QuickFilter

class AppApiStandIn(private val b: Backend) : AppApi by notServed() {
    override suspend fun getConfig(): Config = b.state.config

    override suspend fun getBanners(): List<Banner> = b.state.banners

    /** The points screen's guide lines. */
    override suspend fun getCreditGuide(): List<com.dorrivan.kream.models.app.Guide> = b.state.creditGuides

    /** The banks of a payout account. */
    override suspend fun getBanks(): List<com.dorrivan.kream.models.user.Bank> = b.state.banks

    override suspend fun getMainTabInfo(): List<MainTabInfo> = b.state.mainTabs

    override suspend fun getLogisticsCompany(): List<LogisticsCompany> = b.state.logisticsCompanies.sortedBy { it.displayOrder }

    /** The app's filters, by shop tab: each tab's trending keywords as quick filters (KreamApp loads them at start). */
    override suspend fun getFilters(): Map<String, FilterResponse> = b.state.shopTabs.associate { tab ->
        tab.key!! to FilterResponse(b.state.trending.map { QuickFilter(it.value, it.name, it.key ?: "keyword", null, null) })
    }
}
