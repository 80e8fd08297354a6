/*
 * Declares the Retrofit endpoints for bids, asks and deferred bids under the m/ prefix, with one
 * suspend function per HTTP call. Retrofit builds each request from the annotations: @Path
 * arguments fill the placeholders, nullable @Query values left null are dropped from the URL, and
 * @Body objects go through the configured converter. Calls that return a model give back the
 * deserialized body, so an error status surfaces as an exception from the suspend call. The two
 * delete calls return Response<Unit> instead, so the caller reads the status itself.
 */
package app.market.api

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.AskParam
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.MarketCount
import com.dorrivan.kream.models.market.OrderCancelTracking
import com.dorrivan.kream.models.market.OrderReturnInfo
import com.dorrivan.kream.models.market.OrderReturnReview
import com.dorrivan.kream.models.market.PaginatedAsk
import com.dorrivan.kream.models.market.PaginatedBid
import com.dorrivan.kream.models.market.PaginatedDeferredBid
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.ReviewBidCouponsParam
import com.dorrivan.kream.models.market.ShipmentTracking
import com.dorrivan.kream.models.market.UserBidOrderCancelDisplay
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.BidUpdateShipping
import com.dorrivan.kream.services.market.PreviewAskParam
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.services.market.ReturnRequestBody
import com.dorrivan.kream.services.market.ReviewAskParam
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.services.market.UpdateKeepOnDeferredBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketApi {

    /**
     * The status parameter has no default, so Kotlin callers must pass it explicitly, even as
     * null; a null status is left out of the query string, as are null cursor and sort.
     */
    @GET("m/bids/{tab}")
    suspend fun getBids(
        @Path("tab") tab: String,
        @Query("cursor") cursor: String? = null,
        @Query("sort") sort: String? = null,
        @Query("status") status: String?,
    ): PaginatedBid

    /**
     * The Int id fills the same m/bids/ segment that getBids uses for its tab, so an id of 42
     * requests m/bids/42.
     */
    @GET("m/bids/{bid_id}")
    suspend fun getBid(
        @Path("bid_id") id: Int
    ): BidDetail

    @POST("m/bids")
    suspend fun createBid(@Body param: BidParam): BidDetail

    /**
     * Takes the same BidParam body and returns the same BidDetail as createBid; only the endpoint
     * path differs, and the preview and review variants below follow the same pattern.
     */
    @POST("m/bids_100")
    suspend fun createBidVariant100(@Body param: BidParam): BidDetail

    @POST("m/bids_95")
    suspend fun createBidVariant95(@Body param: BidParam): BidDetail

    /**
     * Because the return type is Response<Unit>, Retrofit does not throw on an error status, so
     * the caller must check the code or isSuccessful itself.
     */
    @DELETE("m/bids/{bid_id}")
    suspend fun deleteBids(
        @Path("bid_id") id: Int
    ): Response<Unit>

    /**
     * Both arguments are path segments, so id 7 with confirm type "a" gives m/bids/7/a/confirm.
     */
    @GET("m/bids/{bid_id}/{confirm_type}/confirm")
    suspend fun getBidConfirmation(
        @Path("bid_id") id: Int,
        @Path("confirm_type") confirmType: String
    ): ConfirmResult

    /**
     * Despite the parameter name, the body is a whole BidUpdateShipping object, not a bare id.
     */
    @POST("m/bids/{bid_id}/shipping_address")
    suspend fun updateBidShippingAddress(
        @Path("bid_id") id: Int,
        @Body shippingAddressId: BidUpdateShipping
    ): BidDetail

    @PUT("m/bids/{bid_id}/shipping-memos")
    suspend fun updateBidShippingMemos(
        @Path("bid_id") id: Int,
        @Body param: UserShippingMemoParam
    ): BidDetail

    @POST("m/preview_bid")
    suspend fun previewBid(@Body param: PreviewBidParam): PreviewBid

    @POST("m/preview_bid_100")
    suspend fun previewBidVariant100(@Body param: PreviewBidParam): PreviewBid

    @POST("m/preview_bid_95")
    suspend fun previewBidVariant95(@Body param: PreviewBidParam): PreviewBid

    @POST("m/review_bid")
    suspend fun reviewBid(@Body param: ReviewBidParam): ReviewBid

    @POST("m/review_bid_100")
    suspend fun reviewBidVariant100(@Body param: ReviewBidParam): ReviewBid

    @POST("m/review_bid_95")
    suspend fun reviewBidVariant95(@Body param: ReviewBidParam): ReviewBid

    @POST("m/preview_ask")
    suspend fun previewAsk(@Body param: PreviewAskParam): PreviewAsk

    @POST("m/review_ask")
    suspend fun reviewAsk(@Body param: ReviewAskParam): ReviewAsk

    /**
     * When both dates are null, the request goes to plain m/bids/counts with no query string.
     */
    @GET("m/bids/counts")
    suspend fun getBidsCounts(
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null
    ): MarketCount

    /**
     * This call, postBidAction and submitBidAction all build the same m/bids/{bid_id}/{action}
     * URL; they differ only in HTTP method, body and response type.
     */
    @GET("m/bids/{bid_id}/{action}")
    suspend fun getBidAction(
        @Path("bid_id") id: Int,
        @Path("action") action: String
    ): UserBidOrderCancelDisplay

    /**
     * Sends a POST with no body, unlike submitBidAction, which posts a ReturnRequestBody to the
     * same URL.
     */
    @POST("m/bids/{bid_id}/{action}")
    suspend fun postBidAction(
        @Path("bid_id") id: Int,
        @Path("action") action: String
    ): BidDetail

    @POST("m/bids/{bid_id}/{action}")
    suspend fun submitBidAction(
        @Path("bid_id") id: Int,
        @Path("action") action: String,
        @Body requestBody: ReturnRequestBody
    ): BidDetail

    /**
     * Mirrors getBids for asks, with the same required but nullable status.
     */
    @GET("m/asks/{tab}")
    suspend fun getAsks(
        @Path("tab") tab: String,
        @Query("cursor") cursor: String? = null,
        @Query("sort") sort: String? = null,
        @Query("status") status: String?,
    ): PaginatedAsk

    @GET("m/asks/{ask_id}")
    suspend fun getAsk(
        @Path("ask_id") id: Int
    ): AskDetail

    @POST("m/asks")
    suspend fun createAsk(@Body param: AskParam): AskDetail

    /**
     * Like deleteBids, the caller must check the returned Response for success.
     */
    @DELETE("m/asks/{ask_id}")
    suspend fun deleteAsks(
        @Path("ask_id") id: Int
    ): Response<Unit>

    /**
     * Cancelling goes through a POST to a fixed subpath, not through the DELETE in deleteAsks, and
     * returns the updated AskDetail.
     */
    @POST("m/asks/{ask_id}/cancel")
    suspend fun cancelAsk(
        @Path("ask_id") id: Int
    ): AskDetail

    @GET("m/asks/counts")
    suspend fun getAsksCounts(
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null
    ): MarketCount

    @GET("m/deferred_bids")
    suspend fun getDeferredBids(
        @Query("cursor") cursor: String? = null
    ): PaginatedDeferredBid

    /**
     * The trailing slash is part of the path and is sent exactly as written.
     */
    @GET("m/bids/{tab}/filters/")
    suspend fun getBidFilters(
        @Path("tab") tab: String
    ): ShopFilter

    @GET("m/asks/{tab}/filters/")
    suspend fun getAskFilters(
        @Path("tab") tab: String
    ): ShopFilter

    /**
     * Uses PATCH, so only the fields in UpdateKeepOnDeferredBody are sent.
     */
    @PATCH("m/asks/{ask_id}/keep-on-deferred")
    suspend fun updateAskKeepOnDeferred(
        @Path("ask_id") id: Int,
        @Body param: UpdateKeepOnDeferredBody
    ): AskDetail

    /**
     * Here type is a query value, not a path segment, so bid 3 with type "a" requests
     * m/bids/3/return-info?type=a.
     */
    @GET("m/bids/{bid_id}/return-info")
    suspend fun getBidReturnInfo(
        @Path("bid_id") id: Int,
        @Query("type") type: String
    ): OrderReturnInfo

    @GET("m/bids/{bid_id}/return-review")
    suspend fun getBidReturnReview(
        @Path("bid_id") id: Int,
        @Query("type") type: String
    ): OrderReturnReview

    @POST("m/review_bid_coupons/")
    suspend fun reviewBidCoupons(@Body param: ReviewBidCouponsParam): ProductCoupons

    @POST("m/asks/{ask_id}/shipment")
    suspend fun submitAskShipment(
        @Path("ask_id") askId: Int,
        @Body shipmentTracking: ShipmentTracking
    ): AskDetail

    /**
     * The argument is named askId, but it fills the bid_id placeholder, so it must be a bid id.
     */
    @POST("m/bids/{bid_id}/return/shipment")
    suspend fun submitBidReturnShipment(
        @Path("bid_id") askId: Int,
        @Body orderCancelTracking: OrderCancelTracking
    ): BidDetail
}
