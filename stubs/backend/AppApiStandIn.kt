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

class AppApiStandIn(private val b: Backend) : AppApi by notServed() {
    override suspend fun getConfig(): Config = b.state.config

    override suspend fun getBanners(): List<Banner> = b.state.banners

    override suspend fun getMainTabInfo(): List<MainTabInfo> = b.state.mainTabs

    override suspend fun getLogisticsCompany(): List<LogisticsCompany> = b.state.logisticsCompanies.sortedBy { it.displayOrder }

    /**
     * The app-wide filters KreamApp loads with each config (the shop feed refreshes its trending row on their
     * arrival): the seed holds none, so the map is empty. Unserved, the app retried the call without end.
     */
    override suspend fun getFilters(): Map<String, FilterResponse> = emptyMap()
}
