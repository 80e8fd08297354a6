/*
 * Declares product-related HTTP endpoints as a Retrofit service. Each suspend function becomes one
 * request whose relative path resolves against the Retrofit instance's base URL, and whose body
 * the configured converter maps to the declared model. Retrofit leaves a @Query out of the URL
 * when its value is null, so optional filters are dropped rather than sent empty. Path values are
 * URL-encoded because none sets encoded = true. Listing calls take an optional cursor string,
 * except tradingChart, whose cursor is an Int.
 */
package app.product

import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.IssueProductAllCouponsParam
import com.dorrivan.kream.models.product.IssueProductCouponParam
import com.dorrivan.kream.models.product.PaginatedBidAsk
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.models.product.PaginatedInventory95Product
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.product.PaginatedSales
import com.dorrivan.kream.models.product.PaginatedSearchCards
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductCarousel
import com.dorrivan.kream.models.product.ProductCategoryTab
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.PaginatedRelatedRecommend
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.trading.PaginatedTradingChart
import com.dorrivan.kream.models.trading.TradingChartGuide
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductApi {
    /**
     * cursor and perPage default to null, so a first-page call can pass only keyword and category.
     * Those two have no default and must be named, even when null.
     */
    @GET("p/products")
    suspend fun products(
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("keyword") keyword: String?,
        @Query("category") category: String?,
    ): PaginatedProducts

    /**
     * base_product_id is sent only when non-null. For example, id 12 with null gives
     * p/products/12.
     */
    @GET("p/products/{id}")
    suspend fun product(
        @Path("id") id: Int,
        @Query("base_product_id") baseProductId: Int?,
    ): Product

    /**
     * option fills a whole path segment: id 12 with option "270" gives p/products/12/270. A "/"
     * inside option is encoded as %2F, not treated as a new segment.
     */
    @GET("p/products/{id}/{option}")
    suspend fun productByOption(
        @Path("id") id: Int,
        @Path("option") option: String,
        @Query("base_product_id") baseProductId: Int?,
    ): Product

    /**
     * Unlike products, perPage has no default here, so every call must pass it, even as null.
     */
    @GET("p/products/suggest")
    suspend fun productsSuggest(
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int?,
        @Query("keyword") keyword: String?,
        @Query("category") category: String?,
    ): ProductSuggest

    /**
     * sort and cursor have no defaults; a null for either omits it from the query.
     */
    @GET("p/products/{id}/sales")
    suspend fun productSales(
        @Path("id") id: Int,
        @Query("sort") sort: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedSales

    /**
     * Same query shape as productSales, narrowed to one option by an extra path segment.
     */
    @GET("p/products/{id}/{option}/sales")
    suspend fun productSalesByOption(
        @Path("id") id: Int,
        @Path("option") option: String,
        @Query("sort") sort: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedSales

    /**
     * Asks and bids both return PaginatedBidAsk, so one model serves either side of the book.
     */
    @GET("p/products/{id}/asks")
    suspend fun productAsks(
        @Path("id") id: Int,
        @Query("sort") sort: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedBidAsk

    @GET("p/products/{id}/{option}/asks")
    suspend fun productOptionAsks(
        @Path("id") id: Int,
        @Path("option") option: String,
        @Query("sort") sort: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedBidAsk

    @GET("p/products/{id}/bids")
    suspend fun productBids(
        @Path("id") id: Int,
        @Query("sort") sort: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedBidAsk

    @GET("p/products/{id}/{option}/bids")
    suspend fun productOptionBids(
        @Path("id") id: Int,
        @Path("option") option: String,
        @Query("sort") sort: String?,
        @Query("cursor") cursor: String?,
    ): PaginatedBidAsk

    /**
     * Written from its caller, ProductTransactionInfoUseCase; the tree holds no path for it, so the
     * path is a guess in the form of the per-product calls above.
     */
    @GET("p/products/{id}/transaction_info")
    suspend fun getTransactionInfo(
        @Path("id") id: Int,
        @Query("transaction_type") transactionType: String?,
    ): ProductTransactionInfo

    /**
     * The trailing slash is part of the relative path and is sent as written.
     */
    @GET("p/search/cards/")
    suspend fun searchCards(
        @Query("cursor") cursor: String? = null,
    ): PaginatedSearchCards

    /**
     * Takes no cursor and returns a single ProductCarousel; the paged list for the same relation
     * comes from getRelatedProductAll.
     */
    @GET("p/products/{id}/related-last-viewed/")
    suspend fun productCarousel(
        @Path("id") id: Int,
    ): ProductCarousel

    @GET("p/products/{id}/related-last-viewed/all")
    suspend fun getRelatedProductAll(
        @Path("id") id: Int,
        @Query("cursor") cursor: String? = null,
    ): PaginatedRelatedRecommend

    @GET("p/products/{id}/viewed-together")
    suspend fun productsRecommend(
        @Path("id") id: Int,
        @Query("cursor") cursor: String? = null,
    ): PaginatedProductRecommend

    /**
     * productId, option and isAvailableOnly are non-null, so all three are always sent. The
     * Boolean goes out as "true" or "false".
     */
    @GET("p/inventory_95/")
    suspend fun inventory95Products(
        @Query("cursor") cursor: String?,
        @Query("product_id") productId: Int,
        @Query("option") option: String,
        @Query("is_available_only") isAvailableOnly: Boolean
    ): PaginatedInventory95Product

    @GET("p/inventory_95/{inventory_id}/")
    suspend fun inventory95Product(
        @Path("inventory_id") inventoryId: Int,
    ): Inventory95Product


    /**
     * Takes no arguments; categoryTab fetches one tab by key with the same response type.
     */
    @GET("p/categories/tabs")
    suspend fun categoryTabs(): ProductCategoryTab

    @GET("p/categories/tabs/{tab_key}")
    suspend fun categoryTab(
        @Path("tab_key") tabKey: String,
    ): ProductCategoryTab

    @GET("p/tabs/")
    suspend fun shopTabs(): PaginatedShopTab

    /**
     * Query parts follow parameter order: sort, then each filter entry, then cursor, per_page and
     * quick_delivery. With tabKey "shoes", sort "popular", filter {"size": "270"}, perPage 20 and
     * the rest null, the request is p/tabs/shoes/?sort=popular&size=270&per_page=20.
     */
    @GET("p/tabs/{tab_key}/")
    suspend fun shopTab(
        @Path("tab_key") tabKey: String,
        @Query("sort") sort: String?,
        @QueryMap filter: Map<String, String>?,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("quick_delivery") quickDelivery: Boolean?,
    ): PaginatedShopTab

    /**
     * Each queryMap entry becomes one query pair, so the same filter map given to shopTab can ask
     * for matching filter options.
     */
    @GET("p/tabs/{tab_key}/filters")
    suspend fun shopTabFilters(
        @Path("tab_key") tabKey: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("quick_delivery") quickDelivery: Boolean?,
    ): ProductFilterResponse

    /**
     * Unlike shopTab, cursor and perPage have no defaults here, so callers pass them explicitly.
     */
    @GET("p/brands/{name}/tabs/{tab_key}/")
    suspend fun brandTab(
        @Path("name") brandName: String,
        @Path("tab_key") tabKey: String,
        @Query("sort") sort: String?,
        @QueryMap filter: Map<String, String>?,
        @Query("cursor") cursor: String?,
        @Query("per_page") perPage: Int?,
        @Query("quick_delivery") quickDelivery: Boolean?,
    ): PaginatedBrandTab

    /**
     * Mirrors brandTab but has no quick_delivery parameter, so that filter cannot be sent for
     * brand stores.
     */
    @GET("p/brand-stores/{name}/tabs/{tab_key}/")
    suspend fun brandStoreTab(
        @Path("name") brandName: String,
        @Path("tab_key") tabKey: String,
        @Query("sort") sort: String?,
        @QueryMap filter: Map<String, String>?,
        @Query("cursor") cursor: String?,
        @Query("per_page") perPage: Int?,
    ): PaginatedBrandStoreTab

    /**
     * The placeholder here is brand_name, while brandStoreTab uses name; each Path key equals its
     * own path placeholder.
     */
    @GET("p/brand-stores/{brand_name}/tabs/{tab_key}/filters/")
    suspend fun brandStoreTabFilters(
        @Path("brand_name") brandName: String,
        @Path("tab_key") tabKey: String,
        @QueryMap queryMap: Map<String, String>,
    ): ProductFilterResponse

    /**
     * Reads coupons with GET on the same path that issueCoupon and issueAllCoupons POST to.
     */
    @GET("p/products/{id}/coupons/")
    suspend fun productCoupons(
        @Path("id") id: Int,
    ): ProductCoupons

    /**
     * issueCoupon and issueAllCoupons share the path and the POST annotation; they differ only in
     * body type, and both return ProductCoupons.
     */
    @POST("p/products/{id}/coupons/")
    suspend fun issueCoupon(
        @Path("id") id: Int,
        @retrofit2.http.Body param: IssueProductCouponParam,
    ): ProductCoupons

    /**
     * The body is serialized by the converter factory on the Retrofit instance.
     */
    @POST("p/products/{id}/coupons/")
    suspend fun issueAllCoupons(
        @Path("id") id: Int,
        @retrofit2.http.Body param: IssueProductAllCouponsParam,
    ): ProductCoupons

    /**
     * Returns the same PaginatedBrandTab type as brandTab, with no sort, filter or cursor.
     */
    @GET("p/brands/{brand_name}/tabs/")
    suspend fun brandTabs(
        @Path("brand_name") brandName: String
    ): PaginatedBrandTab

    @GET("p/brand-stores/{brand_name}/tabs/")
    suspend fun brandStoreTabs(
        @Path("brand_name") brandName: String
    ): PaginatedBrandStoreTab

    /**
     * Unlike brandStoreTabFilters, this one also takes quick_delivery.
     */
    @GET("p/brands/{brand_name}/tabs/{tab_key}/filters/")
    suspend fun brandTabFilters(
        @Path("brand_name") brandName: String,
        @Path("tab_key") tabKey: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("quick_delivery") quickDelivery: Boolean?,
    ): ProductFilterResponse

    /**
     * Written from its caller, GetTradingChartUseCase; the tree holds no path for it, so the path
     * is a guess after the web link's (/trading-chart).
     */
    @GET("p/trading-chart/")
    suspend fun tradingChart(
        @Query("sorting_type") sortingType: String?,
        @Query("keyword") keyword: String?,
        @Query("per_page") perPage: String,
        @Query("cursor") cursor: Int?,
    ): PaginatedTradingChart

    /** Written from its caller, GetTradingGuideUseCase (path a guess, beside tradingChart's). */
    @GET("p/trading-chart/guide/")
    suspend fun tradingChartGuide(): TradingChartGuide

    /**
     * Only the video id is sent; there are no query parameters.
     */
    @GET("p/videos/{video_id}")
    suspend fun video(@Path("video_id") videoId: Int): ProductVideoExtended

    /**
     * cursor defaults to null, so calling with only brandName requests the first page.
     */
    @GET("p/brands/{brand_name}/saved_users/")
    suspend fun brandWishUsers(
        @Path("brand_name") brandName: String,
        @Query("cursor") cursor: String? = null
    ): PaginatedSocialUser
}
