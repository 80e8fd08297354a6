package com.dorrivan.kream.usecase.social

import app.action.Action
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

/**
 *  User likes or unlikes a [SocialPost] and gets a [SocialActionCount]
 * */
class ToggleSocialPostLikeUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<SocialPost, SocialActionCount>() {

    /**
     * The post as each successful like or unlike run by this instance left it: isLiked flipped and
     * likeCount as returned. No replay, so only collectors already there see it.
     */
    private val updatedPostFlow = MutableSharedFlow<SocialPost>()
    val updatedPosts: SharedFlow<SocialPost> = updatedPostFlow

    override fun buildFlow(parameters: SocialPost): Flow<Result<SocialActionCount>> {
        // A post whose isLiked is null counts as not liked and gets a like request; only true
        // sends unlike, so keep isLiked current.
        return (if (parameters.isLiked == true)
            socialRepository.unlikePost(parameters)
        else
            socialRepository.likePost(parameters)).onEach { result ->
            result.getOrNull()?.let {
                updatedPostFlow.emit(parameters.copy(isLiked = parameters.isLiked != true, likeCount = it.count))
            }
        }
    }

    // Passes the repository's postFlow through unchanged.
    fun observePostCounts(): StateFlow<Action<Pair<SocialPost, Long?>>?> {
        return socialRepository.postFlow
    }
}
