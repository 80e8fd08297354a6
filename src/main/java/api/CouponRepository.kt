package api

import com.dorrivan.kream.models.coupon.CouponRedeemParam
import com.dorrivan.kream.models.coupon.CouponRedeemResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Provided from the app's Retrofit by NetworkModule. Written from its one caller,
 * PostCouponRedeemUseCase (a credit coupon: the response tells the credit issued). The tree holds
 * no path for it: this one is a guess beside users/me/credit_history, where the credit it adds is
 * listed.
 */
interface CouponRepository {
    @POST("users/me/coupons")
    suspend fun redeemCoupon(@Body param: CouponRedeemParam): CouponRedeemResponse
}
