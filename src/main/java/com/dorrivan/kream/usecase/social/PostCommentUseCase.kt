/*
 * Posts a nested comment by returning SocialRepository.postNestedComment's flow of Result<Comment>
 * for the given CommentParam.
 */
package com.dorrivan.kream.usecase.social

import api.CommentParam
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 *  User posts a comment
 * */
class PostCommentUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<CommentParam, Comment>() {


    override fun buildFlow(parameters: CommentParam): Flow<Result<Comment>> {
        // No mapping or error handling is added here; results arrive as the repository emits them.
        return socialRepository.postNestedComment(parameters)
    }
}
