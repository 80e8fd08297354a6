/*
 * Wraps the raffle subscribe API so that each successful post or delete also publishes an Action
 * on a shared state flow, letting observers react to subscription changes while callers still get
 * the raw Result. The returned flows are cold: nothing is sent or published until a caller
 * collects them.
 */
package com.dorrivan.kream.data.event

import app.action.Action
import com.dorrivan.kream.models.event.UserProductRaffle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductRafflesSubscribeRepository @Inject constructor(
    private val productRafflesSubscribeDataSource: ProductRafflesSubscribeApi
) {
    /**
     * Starts as null until the first successful call and keeps only the latest action, so
     * observers never see older ones.
     */
    private val mutableSubscribeState = MutableStateFlow<Action<Int>?>(null)
    val subscribeState: StateFlow<Action<Int>?> = mutableSubscribeState

    // post action to subscribe state if delete is successful
    fun deleteProductRafflesSubscribe(id: Int): Flow<Result<Response<Unit>>> = flow {
        val result = productRafflesSubscribeDataSource.deleteSubscribe(id)
        if (result.isSuccess) {
            mutableSubscribeState.value = Action.Deleted(id)
        }
        emit(result)
    }

    // post action to subscribe state if post is successful
    fun postProductRafflesSubscribe(id: Int): Flow<Result<UserProductRaffle>> = flow {
        val result = productRafflesSubscribeDataSource.postSubscribe(id)
        if (result.isSuccess) {
            val data = result.getOrThrow()
            // For example, posting id 7 publishes the nested product id when present, and Added(7)
            // when the response lacks it.
            val rid = data.productRaffle?.product?.id ?: id
            mutableSubscribeState.value = Action.Added(rid)
        }
        emit(result)
    }
}
