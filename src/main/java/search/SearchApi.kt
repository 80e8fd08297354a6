/*
 * Retrofit interface for the search endpoints, with each suspend function issuing one GET and
 * decoding the typed response. Nullable @Query arguments left null are left out of the URL. Each
 * @QueryMap merges caller-supplied filter pairs into the query string. Paged calls take a cursor,
 * which the caller feeds back for the next page.
 */
package search

import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.search.PaginatedPostSearch
import com.dorrivan.kream.models.search.PaginatedProductSearch
import com.dorrivan.kream.models.search.PaginatedUserSearch
import com.dorrivan.kream.models.search.SearchHeader
import com.dorrivan.kream.models.search.SearchSuggest
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchApi {

    /**
     * quick_delivery is sent as an Int here, and typed_string is sent beside keyword as its own
     * parameter.
     */
    @GET("se/products/")
    suspend fun searchProducts(
        @Query("sort") sort: String?,
        @Query("keyword") keyword: String?,
        @Query("quick_delivery") quick_delivery: Int?,
        @Query("typed_string") typed_string: String?,
        @QueryMap filter_map: Map<String, String?>,
        @Query("cursor") cursor: String?,
    ): PaginatedProductSearch

    /**
     * only_video defaults to false, so it is sent as "false" unless overridden. target_post_id and
     * per_page are omitted by default.
     */
    @GET("se/posts/")
    suspend fun searchPosts(
        @Query("sort") sort: String?,
        @Query("keyword") keyword: String?,
        @QueryMap filter_map: Map<String, String?>,
        @Query("cursor") cursor: String?,
        @Query("only_video") only_video: Boolean = false,
        @Query("target_post_id") target_post_id: Int? = null,
        @Query("per_page") per_page: Int? = null,
        @Query("typed_string") typed_string: String?,
    ): PaginatedPostSearch

    /**
     * This path has no trailing slash, unlike the other endpoints. per_page controls the page size
     * of suggestions.
     */
    @GET("se/suggest")
    suspend fun suggestSearch(
        @Query("keyword") keyword: String?,
        @Query("cursor") cursor: String?,
        @Query("per_page") per_page: Int?,
    ): SearchSuggest

    @GET("se/headers/")
    suspend fun searchHeaders(
        @Query("keyword") keyword: String,
    ): SearchHeader

    @GET("se/users/")
    suspend fun searchUsers(
        @Query("keyword") keyword: String?,
        @Query("cursor") cursor: String?,
        @Query("typed_string") typed_string: String?,
    ): PaginatedUserSearch

    /**
     * exclude_filter names a filter to leave out of the returned filter set.
     */
    @GET("se/products/filters/")
    suspend fun searchProductFilters(
        @Query("keyword") keyword: String?,
        @Query("quick_delivery") quick_delivery: Int?,
        @QueryMap filter_map: Map<String, String?>,
        @Query("exclude_filter") exclude_filter: String?,
    ): ProductFilterResponse

    /**
     * Post filters decode into the same ProductFilterResponse type as product filters.
     */
    @GET("se/posts/filters/")
    suspend fun searchPostFilters(
        @Query("keyword") keyword: String?,
        @QueryMap filter_map: Map<String, String?>,
    ): ProductFilterResponse
}
