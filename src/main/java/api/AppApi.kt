/*
 * Reads the app-wide data, all by GET with no parameters; each suspend call throws Retrofit's
 * HttpException on a non-2xx answer instead of returning a value.
 */
package api

import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.app.Guide
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.models.user.Bank
import retrofit2.http.GET

/**
 * The app-wide settings and lists (config, banners, banks, tabs, couriers, filters, guides).
 */
interface AppApi {
    @GET("config/")
    suspend fun getConfig(): Config

    @GET("banners/")
    suspend fun getBanners(): List<Banner>

    @GET("banks/")
    suspend fun getBanks(): List<Bank>

    @GET("main_tabs/")
    suspend fun getMainTabInfo(): List<MainTabInfo>

    @GET("logistics_companies/")
    suspend fun getLogisticsCompany(): List<LogisticsCompany>

    /**
     * Keyed by the server's filter names, so a caller looks a filter up by key, not by position.
     */
    @GET("filters/")
    suspend fun getFilters(): Map<String, FilterResponse>

    @GET("guides/credit/")
    suspend fun getCreditGuide(): List<Guide>
}
