/*
 * Removes a comment through the social repository and returns the repository's flow of results
 * unchanged.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class DeleteCommentUseCase @javax.inject.Inject() constructor(
    private val socialRepository: SocialRepository
) : FlowUseCase<Pair<Int,Int>,Response<Unit>>(){

    override fun buildFlow(parameters: Pair<Int, Int>): Flow<Result<Response<Unit>>> {
        // The pair's first element is the post id and its second the comment id, so callers must
        // pass them in that order.
        val postId = parameters.first
        val commentId = parameters.second
        return socialRepository.deleteComment(postId, commentId)

    }

}
