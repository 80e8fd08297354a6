/*
 * Wraps the have data source so that adding or removing a have returns a cold flow that emits one
 * Result, and fetching a page passes straight through. After a successful add or delete, an Action
 * is written to a shared StateFlow so that other collectors can see the change. Failures reach
 * only the caller's flow. No request runs until the flow is collected, and each collection makes
 * the call again.
 */
package com.dorrivan.kream.data.user

import app.action.Action
import app.params.HaveWishParam
import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.services.user.UserHaveParam
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

@Singleton
class UserHaveRepository @Inject constructor(private val userHaveDataSource: UserHaveDataSource) {
    // Latest successful post or delete, keyed by id
    private val mutableHaveState: MutableStateFlow<Action<Pair<Int, UserHave?>>?> =
        MutableStateFlow(null)
    /**
     * This is a read-only view that is null until the first success and then holds only the most
     * recent change.
     */
    val haveState: StateFlow<Action<Pair<Int, UserHave?>>?> = mutableHaveState

    /**
     * Deleted carries null in place of the entry. The state is set before the result is emitted,
     * so a haveState collector may see the change first.
     */
    fun deleteUserHave(id: Int): Flow<Result<Response<Unit>>> = flow {
        userHaveDataSource.removeHave(id).onSuccess {
            mutableHaveState.value = Action.Deleted(Pair(id, null))
        }.also {
            emit(it)
        }
    }

    /**
     * There is no Result wrapping here, so a failure reaches the caller as a thrown exception.
     */
    suspend fun fetchPaginatedHave(haveWishParam: HaveWishParam): PaginatedHave =
        userHaveDataSource.getHaves(haveWishParam)

    fun postUserHave(haveParam: UserHaveParam): Flow<Result<UserHave>> = flow {
        userHaveDataSource.addHave(haveParam).onSuccess {
            // The key is the id from the server's UserHave, not a value from haveParam.
            mutableHaveState.value = Action.Added(Pair(it.id, it))
        }.also {
            emit(it)
        }
    }
}
