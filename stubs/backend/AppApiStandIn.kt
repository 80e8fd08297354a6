/*
 * Backend stand-in (Backend.kt): the app-wide settings and lists of api.AppApi.
 */
package backend

import api.AppApi
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.market.LogisticsCompany

class AppApiStandIn(private val b: Backend) : AppApi by notServed() {
    override suspend fun getConfig(): Config = b.state.config

    override suspend fun getBanners(): List<Banner> = b.state.banners

    override suspend fun getMainTabInfo(): List<MainTabInfo> = b.state.mainTabs

    override suspend fun getLogisticsCompany(): List<LogisticsCompany> = b.state.logisticsCompanies.sortedBy { it.displayOrder }
}
