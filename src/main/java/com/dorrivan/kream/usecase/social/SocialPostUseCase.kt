/*
 * Loads a single post and relays post events: buildFlow fetches a post for a SocialPostParam,
 * savePost asks the repository to emit a removal, and observePosts and deletedPosts read the
 * repository's postEvents StateFlow.
 */
package com.dorrivan.kream.usecase.social

import app.action.Action
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull

class SocialPostUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
): FlowUseCase<SocialPostParam, SocialPost>(false) {

    private val postFlow: StateFlow<Action<SocialPost>?> = socialRepository.postEvents

    // Just forwards to emitPostRemoval and returns Unit, with no result passed back to the caller.
    fun savePost(post: SocialPost){
        socialRepository.emitPostRemoval(post)
    }

    override fun buildFlow(parameters: SocialPostParam): Flow<Result<SocialPost>> {
        return socialRepository.post(parameters)
    }

    fun observePosts(): StateFlow<Action<SocialPost>?> {
        return postFlow
    }

    // The posts postEvents reports deleted (deletePost, or savePost here); as a StateFlow it hands a
    // new collector the last event again.
    val deletedPosts: Flow<SocialPost> = postFlow.mapNotNull { (it as? Action.Deleted<SocialPost>)?.data }
}
