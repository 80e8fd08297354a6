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
        // Continues from the comment's loaded page. With no comments or no nextCursor,
        // null is sent as the cursor.
        val cursor = parameters.comments?.nextCursor
        emit(Result.success(socialApi.nestedComments(parameters.id, cursor)))
    }

}
