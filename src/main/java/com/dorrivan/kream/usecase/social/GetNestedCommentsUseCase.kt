package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetNestedCommentsUseCase @Inject constructor(
    val socialApi: SocialApi
) : FlowUseCase<Comment, PaginatedComments>() {

    override fun buildFlow(parameters: Comment): Flow<Result<PaginatedComments>> = flow {
        // Continues from the comment's loaded page. With no paginatedComments or no nextCursor,
        // null is sent as the cursor.
        val cursor = parameters.paginatedComments?.nextCursor
        emit(Result.success(socialApi.nestedComments(parameters.commentId, cursor)))
    }

}
