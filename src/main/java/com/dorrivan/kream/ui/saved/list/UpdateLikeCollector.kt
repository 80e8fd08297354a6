/*
 * Handles the result of a like update for one post. Only thrown errors are acted on; a returned
 * response of any status is ignored.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toApiError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UpdateLikeCollector<T>(
    private val model: SavedPostFeedListViewModel,
    private val post: SocialPost,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as Result<Response<*>>

        result.exceptionOrNull()?.let { error ->
            handleError(toApiError(error)) { body ->
                (body?.code == 404).also {
                    if (it) model.handlePostDeleted(post)
                }
            }
        }
    }
}
