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
import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.PaginatedRelatedRecommend
import com.dorrivan.kream.models.social.PaginatedSocialUser
import vv.f_2
import vv.o_2
import vv.s_2
import vv.t_2
import vv.u_2

/**
 * All calls are suspend functions. Paths have no leading slash, and trailing slashes vary, so keep
 * each path string exactly as written.
 */
interface ProductApi {
    /**
     * keyword and category have no default, so every call must pass them explicitly, even as null.
     */
    @f_2("p/products")
    suspend fun products(
        @t_2("cursor") cursor: String? = null,
        @t_2("per_page") perPage: Int? = null,
        @t_2("keyword") keyword: String?,
        @t_2("category") category: String?,
    ): PaginatedProducts

    @f_2("p/products/{id}")
    suspend fun product(
        @s_2("id") id: Int,
        @t_2("base_product_id") baseProductId: Int?,
    ): Product

    /**
     * Variant of product with an extra option segment after the id; baseProductId stays nullable.
     */
    @f_2("p/products/{id}/{option}")
    suspend fun productByOption(
        @s_2("id") id: Int,
        @s_2("option") option: String,
        @t_2("base_product_id") baseProductId: Int?,
    ): Product

    @f_2("p/products/suggest")
    suspend fun productsSuggest(
        @t_2("cursor") cursor: String? = null,
        @t_2("per_page") perPage: Int?,
        @t_2("keyword") keyword: String?,
        @t_2("category") category: String?,
    ): ProductSuggest

    /**
     * Sales, asks and bids each come in a per-product and a per-option form with the same sort and
     * cursor arguments, none defaulted.
     */
    @f_2("p/products/{id}/sales")
    suspend fun productSales(
        @s_2("id") id: Int,
        @t_2("sort") sort: String?,
        @t_2("cursor") cursor: String?,
    ): PaginatedSales

    @f_2("p/products/{id}/{option}/sales")
    suspend fun productSalesByOption(
        @s_2("id") id: Int,
        @s_2("option") option: String,
        @t_2("sort") sort: String?,
        @t_2("cursor") cursor: String?,
    ): PaginatedSales

    @f_2("p/products/{id}/asks")
    suspend fun productAsks(
        @s_2("id") id: Int,
        @t_2("sort") sort: String?,
        @t_2("cursor") cursor: String?,
    ): PaginatedBidAsk

    @f_2("p/products/{id}/{option}/asks")
    suspend fun productOptionAsks(
        @s_2("id") id: Int,
        @s_2("option") option: String,
        @t_2("sort") sort: String?,
        @t_2("cursor") cursor: String?,
    ): PaginatedBidAsk

    @f_2("p/products/{id}/bids")
    suspend fun productBids(
        @s_2("id") id: Int,
        @t_2("sort") sort: String?,
        @t_2("cursor") cursor: String?,
    ): PaginatedBidAsk

    @f_2("p/products/{id}/{option}/bids")
    suspend fun productOptionBids(
        @s_2("id") id: Int,
        @s_2("option") option: String,
        @t_2("sort") sort: String?,
        @t_2("cursor") cursor: String?,
    ): PaginatedBidAsk

    @f_2("p/search/cards/")
    suspend fun searchCards(
        @t_2("cursor") cursor: String? = null,
    ): PaginatedSearchCards

    /**
     * This path ends with a slash, while the paginated variant below ends in /all without one.
     */
    @f_2("p/products/{id}/related-last-viewed/")
    suspend fun productCarousel(
        @s_2("id") id: Int,
    ): ProductCarousel

    @f_2("p/products/{id}/related-last-viewed/all")
    suspend fun getRelatedProductAll(
        @s_2("id") id: Int,
        @t_2("cursor") cursor: String? = null,
    ): PaginatedRelatedRecommend

    @f_2("p/products/{id}/viewed-together")
    suspend fun productsRecommend(
        @s_2("id") id: Int,
        @t_2("cursor") cursor: String? = null,
    ): PaginatedProductRecommend

    /**
     * Unlike most paginated calls here, cursor has no default, and productId, option and
     * isAvailableOnly are required.
     */
    @f_2("p/inventory_95/")
    suspend fun inventory95Products(
        @t_2("cursor") cursor: String?,
        @t_2("product_id") productId: Int,
        @t_2("option") option: String,
        @t_2("is_available_only") isAvailableOnly: Boolean
    ): PaginatedInventory95Product

    @f_2("p/inventory_95/{inventory_id}/")
    suspend fun inventory95Product(
        @s_2("inventory_id") inventoryId: Int,
    ): Inventory95Product


    /**
     * categoryTabs has no trailing slash, while shopTabs below has one.
     */
    @f_2("p/categories/tabs")
    suspend fun categoryTabs(): ProductCategoryTab

    @f_2("p/categories/tabs/{tab_key}")
    suspend fun categoryTab(
        @s_2("tab_key") tabKey: String,
    ): ProductCategoryTab

    @f_2("p/tabs/")
    suspend fun shopTabs(): PaginatedShopTab

    /**
     * filter may be null here, but the matching filters call takes a non-null queryMap.
     */
    @f_2("p/tabs/{tab_key}/")
    suspend fun shopTab(
        @s_2("tab_key") tabKey: String,
        @t_2("sort") sort: String?,
        @u_2 filter: Map<String, String>?,
        @t_2("cursor") cursor: String? = null,
        @t_2("per_page") perPage: Int? = null,
        @t_2("quick_delivery") quickDelivery: Boolean?,
    ): PaginatedShopTab

    /**
     * queryMap is non-null; pass an empty map when there are no filters.
     */
    @f_2("p/tabs/{tab_key}/filters")
    suspend fun shopTabFilters(
        @s_2("tab_key") tabKey: String,
        @u_2 queryMap: Map<String, String>,
        @t_2("quick_delivery") quickDelivery: Boolean?,
    ): ProductFilterResponse

    @f_2("p/brands/{name}/tabs/{tab_key}/")
    suspend fun brandTab(
        @s_2("name") brandName: String,
        @s_2("tab_key") tabKey: String,
        @t_2("sort") sort: String?,
        @u_2 filter: Map<String, String>?,
        @t_2("cursor") cursor: String?,
        @t_2("per_page") perPage: Int?,
        @t_2("quick_delivery") quickDelivery: Boolean?,
    ): PaginatedBrandTab

    /**
     * Unlike brandTab, this call takes no quickDelivery, and cursor and perPage have no defaults.
     */
    @f_2("p/brand-stores/{name}/tabs/{tab_key}/")
    suspend fun brandStoreTab(
        @s_2("name") brandName: String,
        @s_2("tab_key") tabKey: String,
        @t_2("sort") sort: String?,
        @u_2 filter: Map<String, String>?,
        @t_2("cursor") cursor: String?,
        @t_2("per_page") perPage: Int?,
    ): PaginatedBrandStoreTab

    /**
     * The placeholder here is brand_name, while brandStoreTab uses name; each s_2 key equals its
     * own path placeholder.
     */
    @f_2("p/brand-stores/{brand_name}/tabs/{tab_key}/filters/")
    suspend fun brandStoreTabFilters(
        @s_2("brand_name") brandName: String,
        @s_2("tab_key") tabKey: String,
        @u_2 queryMap: Map<String, String>,
    ): ProductFilterResponse

    @f_2("p/products/{id}/coupons/")
    suspend fun productCoupons(
        @s_2("id") id: Int,
    ): ProductCoupons

    /**
     * issueCoupon and issueAllCoupons share the path and the o_2 annotation; they differ only in
     * body type, and both return ProductCoupons.
     */
    @o_2("p/products/{id}/coupons/")
    suspend fun issueCoupon(
        @s_2("id") id: Int,
        @vv.a_2 param: IssueProductCouponParam,
    ): ProductCoupons

    @o_2("p/products/{id}/coupons/")
    suspend fun issueAllCoupons(
        @s_2("id") id: Int,
        @vv.a_2 param: IssueProductAllCouponsParam,
    ): ProductCoupons

    /**
     * Returns the same PaginatedBrandTab type as brandTab, but takes no sort, filter or cursor.
     */
    @f_2("p/brands/{brand_name}/tabs/")
    suspend fun brandTabs(
        @s_2("brand_name") brandName: String
    ): PaginatedBrandTab

    @f_2("p/brand-stores/{brand_name}/tabs/")
    suspend fun brandStoreTabs(
        @s_2("brand_name") brandName: String
    ): PaginatedBrandStoreTab

    @f_2("p/brands/{brand_name}/tabs/{tab_key}/filters/")
    suspend fun brandTabFilters(
        @s_2("brand_name") brandName: String,
        @s_2("tab_key") tabKey: String,
        @u_2 queryMap: Map<String, String>,
        @t_2("quick_delivery") quickDelivery: Boolean?,
    ): ProductFilterResponse

    @f_2("p/videos/{video_id}")
    suspend fun video(@s_2("video_id") videoId: Int): ProductVideoExtended

    /**
     * The path uses saved_users with an underscore, unlike the hyphenated related-last-viewed and
     * viewed-together paths.
     */
    @f_2("p/brands/{brand_name}/saved_users/")
    suspend fun brandWishUsers(
        @s_2("brand_name") brandName: String,
        @t_2("cursor") cursor: String? = null
    ): PaginatedSocialUser
}
