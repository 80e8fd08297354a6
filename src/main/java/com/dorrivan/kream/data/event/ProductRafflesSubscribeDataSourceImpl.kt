/*
 * Wraps subscribe and unsubscribe calls on EventApi in Result so that callers handle failures as
 * values.
 */
package com.dorrivan.kream.data.event

import network.toResult
import com.dorrivan.kream.models.event.UserProductRaffle
import api.EventApi
import javax.inject.Inject
import retrofit2.Response

class ProductRafflesSubscribeDataSourceImpl @Inject constructor(private val eventApi: EventApi) :
    ProductRafflesSubscribeApi {
    override suspend fun postSubscribe(id: Int): Result<UserProductRaffle> {
        return try {
            // On success this carries the updated raffle returned by the server.
            Result.success(eventApi.postSubscribe(id))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteSubscribe(id: Int): Result<Response<Unit>> {
        return try {
            // The Response is converted with toResult, and anything thrown by the call or by the
            // conversion becomes Result.failure.
            eventApi.deleteSubscribe(id).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
