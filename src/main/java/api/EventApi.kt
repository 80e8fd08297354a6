/*
 * Reads exhibitions and product raffles and changes the user's part in them. Joining a raffle
 * option and subscribing to a product raffle each pair a POST with a DELETE on the same path. The
 * POST answers with the changed model, and the DELETE answers with a bare response. The list calls
 * page by a cursor, and getRaffles also adds whatever filter entries the caller passes.
 */
package api

import com.dorrivan.kream.models.event.PaginatedExhibition
import com.dorrivan.kream.models.event.PaginatedUserProductRaffle
import com.dorrivan.kream.models.event.ProductRaffleFilterResponse
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.models.event.UserRaffle
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Exhibitions and raffles: listing, joining and subscribing.
 */
interface EventApi {
    @GET("exhibitions/{exhibition_id}/")
    suspend fun getExhibitions(
        @Path("exhibition_id") exhibitionId: String,
        @Query("cursor") cursor: String? = null
    ): PaginatedExhibition

    /**
     * Each options entry becomes its own query parameter. cursor has no default, so callers must
     * pass null for the first page, which Retrofit then leaves out.
     */
    @GET("raffles/products/")
    suspend fun getRaffles(
        @Query("cursor") cursor: String?,
        @QueryMap options: Map<String, String>
    ): PaginatedUserProductRaffle

    @GET("raffles/products/{id}/")
    suspend fun getRaffleById(@Path("id") id: Int): UserProductRaffle

    @GET("raffles/products/filters/")
    suspend fun getProductRafflesFilters(): ProductRaffleFilterResponse

    @POST("raffles/{raffle_id}/options/{option_id}/join/")
    suspend fun postUserRaffleJoin(
        @Path("raffle_id") raffleId: Int,
        @Path("option_id") optionId: Int
    ): UserRaffle

    /**
     * Undoing a join returns only the raw response, with no body to read, and a failed status is
     * not thrown.
     */
    @DELETE("raffles/{raffle_id}/options/{option_id}/join/")
    suspend fun deleteUserRaffleJoin(
        @Path("raffle_id") raffleId: Int,
        @Path("option_id") optionId: Int
    ): Response<Unit>

    @POST("raffles/products/{id}/subscribe/")
    suspend fun postSubscribe(@Path("id") id: Int): UserProductRaffle

    @DELETE("raffles/products/{id}/subscribe/")
    suspend fun deleteSubscribe(@Path("id") id: Int): Response<Unit>
}
