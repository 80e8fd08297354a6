/*
 * Wraps the style data source so that adding or removing a style returns a cold flow that emits
 * one Result, and fetching a style tab passes straight through. On success it records an Action in
 * styleState with the post id and the count the server returned. Each collection repeats the
 * request.
 */
package com.dorrivan.kream.data.user

import app.action.Action
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.services.user.HaveStyleParam
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class UserStyleRepository @Inject constructor(private val userStyleDataSource: UserStyleDataSource) {
    // Latest successful post or delete, keyed by id, with the updated count
    private val mutableStyleState: MutableStateFlow<Action<Pair<Int, Long?>>?> =
        MutableStateFlow(null)
    /**
     * This is null until the first success and keeps only the latest change.
     */
    val styleState: StateFlow<Action<Pair<Int, Long?>>?> = mutableStyleState

    fun deleteUserStyle(id: Int): Flow<Result<SocialActionCount>> = flow {
        userStyleDataSource.deleteUserStyle(id).onSuccess {
            // The server's new count is kept, so collectors get it without another request. For
            // example, removing post 5 with a count of 12 stores Deleted(Pair(5, 12)).
            mutableStyleState.value = Action.Deleted(Pair(id, it.count))
        }.also {
            emit(it)
        }
    }

    suspend fun fetchStyleTab(param: HaveStyleParam): PaginatedStyleTab =
        userStyleDataSource.getStyles(param)

    fun postUserStyle(id: Int): Flow<Result<SocialActionCount>> = flow {
        userStyleDataSource.postUserStyle(id).onSuccess {
            // The key is the id passed in, not a field of the response.
            mutableStyleState.value = Action.Added(Pair(id, it.count))
        }.also {
            emit(it)
        }
    }
}
