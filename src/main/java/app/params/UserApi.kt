/*
 * Declares the signed-in user's account calls as a Retrofit interface: owned and wished items,
 * raffles, credit history, styles, saved brands, price alerts, addresses, payments, receipts,
 * payouts, profile, password and deregistration. Every method is a suspend function, so each call
 * runs inside a coroutine and resumes with the parsed body. Paths are relative and are resolved
 * against the base URL of whichever Retrofit instance builds this interface. Paths are sent
 * exactly as written, so the trailing slashes on some of them are part of the request.
 */
package app.params

import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.user.AgreementItem
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.PaginatedCreditHistory
import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.models.user.PaginatedRaffle
import com.dorrivan.kream.models.user.PaginatedSavedBrandFeed
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.UpdateWishesResult
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserAppReview
import com.dorrivan.kream.models.user.UserDeregisterReview
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.models.user.UserPasswordChangeParam
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.services.user.BrandWishParam
import com.dorrivan.kream.services.user.DefaultReceiptConfigParam
import com.dorrivan.kream.services.user.PayoutAccountParam
import com.dorrivan.kream.services.user.PriceNotificationSettingsParam
import com.dorrivan.kream.services.user.SetDefaultParam
import com.dorrivan.kream.services.user.StyleParam
import com.dorrivan.kream.services.user.UserAddressParam
import com.dorrivan.kream.services.user.UserHaveParam
import com.dorrivan.kream.services.user.WishesParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods returning a plain model throw HttpException on a non-2xx status, while the
 * Response<Unit> methods hand back the status for the caller to check with isSuccessful or code.
 */
interface UserApi {

    /**
     * Retrofit drops a query parameter whose value is null, so calling with no arguments leaves
     * sort and cursor to the server, which gives the first page. Passing the cursor from one page
     * asks for the one after it.
     */
    @GET("users/me/have")
    suspend fun getHaves(@Query("sort") sort: String? = null, @Query("cursor") cursor: String? = null): PaginatedHave

    /**
     * Removes one owned item by its tag id, the same id that goes into the path.
     */
    @DELETE("users/me/have/{tag_id}")
    suspend fun deleteHave(@Path("tag_id") tagId: Int): Response<Unit>

    @POST("users/me/have")
    suspend fun addHave(@Body param: UserHaveParam): UserHave

    /**
     * Pages through the same way as getHaves, with sort and cursor left out of the query while
     * they are null.
     */
    @GET("users/me/wish")
    suspend fun getWishes(@Query("sort") sort: String? = null, @Query("cursor") cursor: String? = null): PaginatedWish

    /**
     * Unlike its neighbours, cursor has no default here, so every caller must pass it. Passing
     * null still leaves it out of the query.
     */
    @GET("users/me/recently_viewed_products/")
    suspend fun getRecentlyViewedProducts(@Query("cursor") cursor: String?): PaginatedProducts

    @GET("users/me/raffles")
    suspend fun getRaffles(@Query("sort") sort: String? = null, @Query("cursor") cursor: String? = null): PaginatedRaffle

    @GET("users/me/credit_history")
    suspend fun getCreditHistory(@Query("cursor") cursor: String? = null): PaginatedCreditHistory

    /**
     * onlyVideo is never null, so every request carries only_video, by default as false.
     * targetPostId is only sent when it is non-null.
     */
    @GET("users/me/styles")
    suspend fun getStyles(
        @Query("sort") sort: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null
    ): PaginatedStyleTab

    /**
     * The answer is a SocialActionCount, not an empty Response, so callers get counts back after
     * the delete.
     */
    @DELETE("users/me/styles/{post_id}")
    suspend fun deleteStyle(@Path("post_id") id: Int): SocialActionCount

    /**
     * screen_name is optional and, like cursor, is only added to the query when non-null.
     */
    @GET("users/me/recommend/recently-viewed")
    suspend fun getRecentlyViewedRecommend(@Query("cursor") cursor: String? = null, @Query("screen_name") name: String? = null): PaginatedProductRecommend

    /**
     * Sends the whole WishesParam in one call. postUserWish below posts to this same path with a
     * different body and response type.
     */
    @POST("users/me/wishes")
    suspend fun updateWishes(@Body param: WishesParam): UpdateWishesResult

    // The older per-size wish calls (the size dialogs' use cases in usecase/, and data/userwish's older data
    // source): one size of a product added to the user's wishes, or taken out, each answering that wish.
    // The path is updateWishes'; the delete's segments are guessed after it.
    @POST("users/me/wishes")
    suspend fun postUserWish(@Body param: com.dorrivan.kream.services.user.WishParam): com.dorrivan.kream.models.my.UserWish

    /**
     * Both path values are URL-encoded by Retrofit, so an option holding a slash or space becomes
     * one encoded segment and cannot add more segments.
     */
    @DELETE("users/me/wishes/{product_id}/{option}")
    suspend fun deleteUserWish(@Path("product_id") productId: Int, @Path("option") option: String): com.dorrivan.kream.models.my.UserWish

    @GET("users/me/saved_brands/")
    suspend fun getSavedBrandFeed(@Query("sort") sort: String?, @Query("cursor") cursor: String?): PaginatedSavedBrandFeed

    @GET("users/me/price_notification_settings/")
    suspend fun getPriceNotificationSettings(): List<UserNotificationSetting>

    /**
     * Deletes a single alert by the alert's own id. deletePriceNotificationSettingForProduct takes
     * a product id instead.
     */
    @DELETE("users/me/price_notification_settings/{product_notification_id}")
    suspend fun deletePriceNotificationSetting(@Path("product_notification_id") productNotificationId: Int): Response<Unit>

    @POST("users/me/price_notification_settings/")
    suspend fun addPriceNotificationSetting(@Body param: PriceNotificationSettingsParam): UserNotificationSetting

    /**
     * Lists only the alerts for one product, while getPriceNotificationSettings lists them all.
     */
    @GET("users/me/price_notification_settings/product/{product_id}")
    suspend fun getPriceNotificationSettingsForProduct(@Path("product_id") productId: Int): List<UserNotificationSetting>

    @DELETE("users/me/price_notification_settings/product/{product_id}")
    suspend fun deletePriceNotificationSettingForProduct(@Path("product_id") productId: Int): Response<Unit>

    @POST("users/me/styles")
    suspend fun addStyle(@Body styleParam: StyleParam) : SocialActionCount?

    @PUT("users/me/addresses/{addressId}")
    suspend fun updateAddress(@Path("addressId") id: Int, @Body param: UserAddressParam): UserAddress

    /**
     * updateAddress, getAddress and deleteAddress all place the address id in the path, while
     * adding one sends only the body.
     */
    @POST("users/me/addresses")
    suspend fun addAddress(@Body param: UserAddressParam): UserAddress

    @GET("users/me/addresses/{addressId}")
    suspend fun getAddress(@Path("addressId") id: Int): UserAddress

    @GET("users/me/addresses")
    suspend fun getAddresses(): List<UserAddress>

    @DELETE("users/me/addresses/{addressId}")
    suspend fun deleteAddress(@Path("addressId") id: Int): Response<Unit>

    /**
     * Takes the same SetDefaultParam as setDefaultPayment, and each answers with the item that
     * became the default.
     */
    @POST("users/me/addresses/default")
    suspend fun setDefaultAddress(@Body param: SetDefaultParam): UserAddress

    @GET("users/me/shipping-memos")
    suspend fun getShippingMemos(): List<UserShippingMemo>

    @GET("users/me")
    suspend fun getCurrentUser(): User

    /**
     * Looks up any user by numeric id. getCurrentUser reads the account making the request.
     */
    @GET("users/{id}")
    suspend fun getUserById(@Path("id") id: Int): User

    /**
     * None of the three deregistration calls takes an argument, so nothing in them names the
     * account.
     */
    @GET("users/deregister/agreements/")
    suspend fun getDeregisterAgreements() : List<AgreementItem>

    @POST("users/deregister/review/")
    suspend fun requestDeregisterReview(): UserDeregisterReview

    @POST("users/deregister/confirm/")
    suspend fun confirmDeregister(): Response<Unit>

    @GET("users/me/payments")
    suspend fun getPayments(): List<UserPayment>

    @POST("users/me/payments/default")
    suspend fun setDefaultPayment(@Body param: SetDefaultParam): UserPayment

    @DELETE("users/me/payments/{payment_id}")
    suspend fun deletePayment(@Path("payment_id") paymentId: Int): Response<Unit>

    @PATCH("users/me")
    suspend fun updateUser(@Body param: UserUpdateParam): User

    /**
     * The declared result is Any, so this method gives callers no typed fields to read.
     */
    @POST("users/me/password")
    suspend fun changePassword(@Body param: UserPasswordChangeParam): Any

    @POST("users/me/extend_password_expiry")
    suspend fun extendPasswordExpiry(): User

    /**
     * The same path serves both calls: DELETE clears the default receipt setting, and POST sets it
     * and returns the new CashReceiptConfig.
     */
    @DELETE("users/me/receipt_config/default")
    suspend fun deleteDefaultReceiptConfig(): Response<Unit>

    @POST("users/me/receipt_config/default")
    suspend fun setDefaultReceiptConfig(@Body param: DefaultReceiptConfigParam): CashReceiptConfig

    @POST("users/me/payouts")
    suspend fun createPayoutAccount(@Body param: PayoutAccountParam): PayoutAccount

    /**
     * GET reads the review-required state, and the POST on the same path marks it complete with no
     * body.
     */
    @GET("users/me/review-required/")
    suspend fun getAppReviewRequired(): UserAppReview

    @POST("users/me/review-required/")
    suspend fun completeReviewRequired(): Response<Unit>

    @POST("users/me/brand_wish/")
    suspend fun addBrandWish(@Body brandWishParam: BrandWishParam): BrandWishResponse

    /**
     * The brand name goes into the path encoded, so names with spaces or slashes stay inside a
     * single segment before the trailing slash.
     */
    @DELETE("users/me/brand_wish/{brand_name}/")
    suspend fun deleteBrandWish(@Path("brand_name") brandName: String): BrandWishResponse
}
