/*
 * Lists a seller's storage inventory asks, counts them, suggests products to stock, sends stock
 * requests and applies bulk actions to asks. Each bulk action sends a Bulk of one item type and
 * answers with a Bulk. review_retrieve alone answers with a different item type than it sends. The
 * return shipping memos alone are sent with PUT instead of POST. Every path sits under
 * m/inventory/.
 */
package api

import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.InventoryCount
import com.dorrivan.kream.models.seller.InventoryStockConfirmRequestParam
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewParam
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryAction
import com.dorrivan.kream.services.seller.InventoryCancel
import com.dorrivan.kream.services.seller.InventoryReviewLive
import com.dorrivan.kream.services.seller.InventoryReviewRetrieveItem
import com.dorrivan.kream.services.seller.InventorySetLive
import com.dorrivan.kream.services.seller.InventoryShipmentTracking
import com.dorrivan.kream.services.seller.InventoryUpdateReturnAddress
import com.dorrivan.kream.services.seller.InventoryUpdateReturnShippingMemo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Storage selling: the seller's inventory asks and the bulk actions on them.
 */
interface SellerApi {
    /**
     * tab is the only required filter; status, quality and cursor default to null, and Retrofit
     * drops a null query, so tab alone asks for the first unfiltered page of that tab.
     */
    @GET("m/inventory/asks/")
    suspend fun inventoryAsks(
        @Query("tab") tab: String,
        @Query("status") status: String? = null,
        @Query("quality") quality: String? = null,
        @Query("cursor") cursor: String? = null,
    ): PaginatedInventoryAsk

    @GET("m/inventory/asks/{id}/")
    suspend fun inventoryAsk(@Path("id") askId: Int): InventoryAsk

    @GET("m/inventory/asks/counts/")
    suspend fun getCounts(): InventoryCount

    /**
     * Both parameters are optional; with both left null, only the bare suggest path is requested.
     */
    @GET("m/inventory/products/suggest/")
    suspend fun suggestProducts(
        @Query("cursor") cursor: String? = null,
        @Query("keyword") keyword: String? = null
    ): ProductSuggest

    /**
     * Review and confirm take different param types and answer with different models, so a
     * review's answer cannot be posted to confirm as it stands.
     */
    @POST("m/inventory/stock_requests/review/")
    suspend fun requestReview(@Body param: InventoryStockReviewParam): InventoryStockReview

    @POST("m/inventory/stock_requests/confirm/")
    suspend fun postInventoryStockRequestConfirm(
        @Body param: InventoryStockConfirmRequestParam
    ): InventoryStockConfirmResponse

    @POST("m/inventory/asks/set_live/")
    suspend fun postInventorySetLive(@Body bulk: Bulk<InventorySetLive>): Bulk<InventorySetLive>

    @POST("m/inventory/asks/review_live/")
    suspend fun postInventoryReviewLive(@Body bulk: Bulk<InventoryReviewLive>): Bulk<InventoryReviewLive>

    @POST("m/inventory/asks/cancel/")
    suspend fun postInventoryCancel(@Body bulk: Bulk<InventoryCancel>): Bulk<InventoryCancel>

    /**
     * cancel_live and retrieve send the plain InventoryAction item, unlike cancel, which has its
     * own InventoryCancel item.
     */
    @POST("m/inventory/asks/cancel_live/")
    suspend fun postInventoryCancelLive(@Body bulk: Bulk<InventoryAction>): Bulk<InventoryAction>

    @POST("m/inventory/asks/retrieve/")
    suspend fun postInventoryRetrieve(@Body bulk: Bulk<InventoryAction>): Bulk<InventoryAction>

    /**
     * Sends the same InventoryAction items as retrieve but reads back InventoryReviewRetrieveItem,
     * so its answer is not the Bulk type it was sent.
     */
    @POST("m/inventory/asks/review_retrieve/")
    suspend fun postInventoryReviewRetrieve(
        @Body bulk: Bulk<InventoryAction>
    ): Bulk<InventoryReviewRetrieveItem>

    @POST("m/inventory/asks/shipment/")
    suspend fun postInventoryShipment(
        @Body bulk: Bulk<InventoryShipmentTracking>
    ): Bulk<InventoryShipmentTracking>

    @POST("m/inventory/asks/return_address/")
    suspend fun postInventoryReturnAddress(
        @Body bulk: Bulk<InventoryUpdateReturnAddress>
    ): Bulk<InventoryUpdateReturnAddress>

    /**
     * The one PUT in this interface; every other bulk action here is a POST.
     */
    @PUT("m/inventory/asks/return_shipping_memos/")
    suspend fun updateReturnShippingMemos(
        @Body bulk: Bulk<InventoryUpdateReturnShippingMemo>
    ): Bulk<InventoryUpdateReturnShippingMemo>

    /** The storage seller application's summary of the user (ApplyInventorySellerViewModel). */
    @GET("m/inventory/application/summary/")
    suspend fun getInventoryApplicationSummary(): com.dorrivan.kream.models.seller.InventoryServiceApplicationUserSummary

    /** Applies the user to sell through storage; the answer is the user as it now stands. */
    @POST("m/inventory/application/")
    suspend fun postInventoryApplication(): com.dorrivan.kream.models.user.User
}
