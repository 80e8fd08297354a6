package com.dorrivan.kream.usecase.social

import app.action.Action
import api.CommentParam
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 *  User posts a comment
 * */
class GetCommentUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<CommentParam, Comment>() {

    /**
     *  Like count updates
     * */
    private val likeCountUpdates: StateFlow<Action<Pair<Int, Long?>>?> =
        socialRepository.commentCountFlow

    /**
     * Posts refetched after a comment on them was written or deleted (any post, from any screen).
     */
    val updatedPosts: SharedFlow<SocialPost> = socialRepository.commentedPosts

    // Each call sends the comment through the repository's postComment; the flow yields the
    // created Comment inside a Result.
    override fun buildFlow(parameters: CommentParam): Flow<Result<Comment>> {
        return socialRepository.postComment(parameters)
    }

    // Returns the flow read once from the repository at construction, so every caller gets that
    // same instance.
    fun observeLikeCounts(): StateFlow<Action<Pair<Int, Long?>>?> {
        return likeCountUpdates
    }
}
