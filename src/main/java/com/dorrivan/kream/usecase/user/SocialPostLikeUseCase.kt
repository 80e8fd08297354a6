package com.dorrivan.kream.usecase.user

import app.action.Action
import com.dorrivan.kream.data.user.UserStyleRepository
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * Likes or unlikes a post by its id, depending on its current saved state.
 */
class SocialPostLikeUseCase @Inject constructor(
    private val styleRepository: UserStyleRepository
) : FlowUseCase<SocialPost, SocialActionCount>(false) {

    /**
     * The post as each successful save or unsave run by this instance left it: isSaved flipped and
     * savedCount as returned. No replay, so only collectors already there see it.
     */
    private val updatedPostFlow = MutableSharedFlow<SocialPost>()
    val updatedPosts: SharedFlow<SocialPost> = updatedPostFlow

    // Toggles the saved state: removes it when already saved, otherwise saves the post.
    override fun buildFlow(parameters: SocialPost): Flow<Result<SocialActionCount>> {
        // A null isSaved counts as not saved, so the post gets saved.
        return (if (parameters.isSaved == true) {
            styleRepository.deleteUserStyle(parameters.id)
        } else styleRepository.postUserStyle(parameters.id)).onEach { result ->
            result.getOrNull()?.let {
                updatedPostFlow.emit(parameters.copy(isSaved = parameters.isSaved != true, savedCount = it.count))
            }
        }
    }

    /**
     * Exposes the repository's styleState stream unchanged, for following count changes.
     */
    fun observeSocialActionCounts(): SharedFlow<Action<Pair<Int, Long?>>?> =
        styleRepository.styleState
}
