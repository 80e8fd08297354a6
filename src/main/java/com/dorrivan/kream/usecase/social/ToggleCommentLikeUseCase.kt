/*
 * Toggles a like on a Comment: buildFlow picks unlike or like from the comment's isLiked flag and
 * returns the repository's flow of Result<SocialActionCount>, while observeCommentCounts exposes
 * commentFlow, pairing a comment with a nullable Long.
 */
package com.dorrivan.kream.usecase.social

import app.action.Action
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 *  User likes or unlikes a [Comment] and gets a [SocialActionCount]
 * */
class ToggleCommentLikeUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<Comment, SocialActionCount>() {



    override fun buildFlow(parameters: Comment): Flow<Result<SocialActionCount>> {
        // Only isLiked == true unlikes; false and null both like.
        return if (parameters.isLiked == true)
            socialRepository.unlikeComment(parameters)
        else
            socialRepository.likeComment(parameters)
    }

    fun observeCommentCounts(): StateFlow<Action<Pair<Comment, Long?>>?> {
        return socialRepository.commentFlow
    }
}
