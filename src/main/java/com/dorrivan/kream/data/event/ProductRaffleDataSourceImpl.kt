/*
 * Implements ProductRaffleApi on top of EventApi, fetching a single raffle by id or a page of
 * raffles by cursor and an option map.
 */
package com.dorrivan.kream.data.event

import com.dorrivan.kream.models.event.PaginatedUserProductRaffle
import com.dorrivan.kream.models.event.UserProductRaffle
import api.EventApi
import javax.inject.Inject

class ProductRaffleDataSourceImpl @Inject constructor(private val eventApi: EventApi) : ProductRaffleApi {
    override suspend fun getUserProductRaffle(id: Int): Result<UserProductRaffle> {
        return try {
            // Any exception thrown by the request is caught and returned as Result.failure instead
            // of propagating.
            Result.success(eventApi.getRaffleById(id))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getUserProductRaffles(
        cursor: String?,
        options: Map<String, String>
    ): PaginatedUserProductRaffle {
        // Unlike the single lookup, errors here are not wrapped and propagate to the caller.
        return eventApi.getRaffles(cursor, options)
    }
}
