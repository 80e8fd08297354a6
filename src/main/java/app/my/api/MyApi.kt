/*
 * Declares Retrofit suspend endpoints under the my/ path. They fetch a sheet by type, page through
 * coupons, redeem a coupon, confirm by type and read a summary. Each call suspends until the
 * response body has been converted to its model type.
 */
package app.my.api

import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.MyCouponRedeemParam
import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.models.my.PaginatedMyCoupons
import com.dorrivan.kream.models.my.Sheet
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyApi {
    @GET("my/sheet/{sheet_type}/")
    suspend fun getSheet(
        @Path("sheet_type") sheetType: String
    ): Sheet

    /**
     * Retrofit leaves out null query values, so the default call sends no cursor parameter at all.
     */
    @GET("my/coupons/")
    suspend fun getCoupons(
        @Query("cursor") cursor: String? = null
    ): PaginatedMyCoupons

    @POST("my/coupons/")
    suspend fun redeemCoupon(
        @Body param: MyCouponRedeemParam
    ): ConfirmResult

    @POST("my/confirm/{confirm_type}/")
    suspend fun confirm(
        @Path("confirm_type") confirmType: String
    ): ConfirmResult

    @GET("my/summary")
    suspend fun getSummary(): MySummary
}
