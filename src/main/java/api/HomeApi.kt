package api

import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.models.home.PaginatedRecommendationCollectionFeed
import com.dorrivan.kream.models.home.RecommendationCollectionResponse
import com.dorrivan.kream.models.home.RecommendationFeedbackParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The home tabs and their recommendation collections.
 */
interface HomeApi {
    @GET("h/tabs/")
    suspend fun getHomeTab(): PaginatedHomeTab

    @GET("h/tabs/{tab_id}/")
    suspend fun getFilteredHomeTab(
        @Path("tab_id") tabId: Int,
        @Query("cursor") cursor: String? = null
    ): PaginatedHomeTab

    /** [key] is "firstKey,secondKey", or null for the container's own choice. */
    @GET("h/recommendation_collections/containers/{container_id}/")
    suspend fun getRecommendationCollection(
        @Query("key") key: String?,
        @Path("container_id") containerId: Int
    ): RecommendationCollectionResponse

    @GET("h/recommendation_collections/{collection_key}/")
    suspend fun getRecommendationCollection(
        @Path("collection_key") collectionKey: String,
        @Query("cursor") cursor: String? = null
    ): PaginatedRecommendationCollectionFeed

    @POST("h/recommendation_collections/feedback/")
    suspend fun postRecommendationCollectionUserFeedback(
        @Body param: RecommendationFeedbackParam
    ): HomeCardContainer
}
