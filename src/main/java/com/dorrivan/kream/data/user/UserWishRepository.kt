/*
 * Singleton that passes wish-list reads straight to the data source and publishes each successful
 * wish update through two StateFlows that any holder of the repository can observe. The update
 * runs inside a cold flow: the call, the state changes and the emitted Result all happen only when
 * that flow is collected. A failed update reaches the collector only as its Result and leaves both
 * state flows as they were.
 */
package com.dorrivan.kream.data.user

import app.action.Action
import app.params.HaveWishParam
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.UpdateWishesResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * 유저에 대한 위시리스트를 가져오는데 사용합니다.
 */

@Singleton
class UserWishRepository @Inject constructor(
    private val userWishDataSource: UserWishDataSource
) {
    suspend fun fetchWishes(param: HaveWishParam) = userWishDataSource.getWishes(param)

    /**
     * Each collection of the returned flow makes a new call to the data source. The data source
     * receives only each option's key, while the state flows keep the full ProductOption objects.
     */
    fun updateWishes(
        productId: Int,
        options: List<ProductOption>,
        deleteExclusiveOption: ProductOption?
    ): Flow<Result<UpdateWishesResult>> = flow {
        val result = userWishDataSource.updateWishes(
            productId,
            options.map { it.key }
        )
        // On failure, both state flows keep their previous value. The Result is still emitted
        // below.
        if (result.isSuccess) {
            _wishesState.value = Action.Updated(
                productId to options
            )
            // When an exclusive option is given, optionFlow reports only its deletion. Otherwise
            // it gets the same Updated pair as wishesFlow.
            _optionState.value =
                if (deleteExclusiveOption != null) {
                    Action.Deleted(productId to listOf(deleteExclusiveOption))
                } else {
                    Action.Updated(
                        productId to options
                    )
                }
        }
        emit(result)
    }

    /**
     * Starts as null, so collectors see null until the first successful update. A StateFlow keeps
     * only its latest value, so a slow collector can miss an earlier action.
     */
    private val _wishesState =
        MutableStateFlow<Action<Pair<Int, List<ProductOption>>>?>(null)
    val wishesFlow: StateFlow<Action<Pair<Int, List<ProductOption>>>?> = _wishesState
    private val _optionState =
        MutableStateFlow<Action<Pair<Int, List<ProductOption>>>?>(null)
    val optionFlow: StateFlow<Action<Pair<Int, List<ProductOption>>>?> = _optionState
}
