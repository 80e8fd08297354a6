/*
 * Starts a gateway payment for a bid and reads its outcome afterwards. Each start call posts an
 * InstantBidParam and answers with the gateway's ready state. The start paths differ only by
 * prefix (bids_95, bids_100 or plain bids) and by whether the gateway type is a path parameter or
 * fixed in the path. The status calls read the result back by a check key or by the bid's id.
 */
package api

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.InstantBidParam
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The payment API: starting a payment through a gateway and checking its outcome.
 */
interface CouponService {
    @POST("m/bids_95/pg/{payment_type}/start")
    suspend fun buy95(
        @Path("payment_type") paymentType: String,
        @Body body: InstantBidParam
    ): PaymentGatewayReady

    @POST("m/bids_100/pg/{payment_type}/start")
    suspend fun buy100(
        @Path("payment_type") paymentType: String,
        @Body body: InstantBidParam
    ): PaymentGatewayReady

    @POST("m/bids/pg/{payment_type}/start")
    suspend fun other(
        @Path("payment_type") paymentType: String,
        @Body body: InstantBidParam
    ): PaymentGatewayReady

    @POST("m/bids/pg/naverpay/start")
    suspend fun naverPay(@Body body: InstantBidParam): PaymentGatewayReady

    @POST("m/bids_95/pg/naverpay/start")
    suspend fun naverPayBuy95(@Body body: InstantBidParam): PaymentGatewayReady

    @POST("m/bids_100/pg/naverpay/start")
    suspend fun naverPayBuy100(@Body body: InstantBidParam): PaymentGatewayReady

    @POST("m/bids/pg/quickpay/start")
    suspend fun quickPay(@Body body: InstantBidParam): PaymentGatewayReady

    @GET("m/pg/orders/{check_key}/status")
    suspend fun checkOrderStatus(@Path("check_key") checkKey: String): BidDetail

    @GET("m/bids/{bid_id}/pg/status")
    suspend fun checkOrderStatusByBidId(@Path("bid_id") bidId: Int): BidDetail

    /**
     * Returns the raw response, so a non-2xx status reaches the caller as a value instead of being
     * thrown.
     */
    @GET("m/pg/{check_key}/status")
    suspend fun checkStatus(@Path("check_key") checkKey: String): Response<Unit>

    /**
     * Both registration starts post no body and answer with the same ready state as a bid payment
     * start.
     */
    @POST("users/me/payments/billing_key/start")
    suspend fun getBillingKeyStart(): PaymentGatewayReady

    @POST("users/me/payments/quickpay/start")
    suspend fun getQuickPayRegisterStart(): PaymentGatewayReady
}
