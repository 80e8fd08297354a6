package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class GetSocialPostUseCase @javax.inject.Inject() constructor(
    private val socialRepository: SocialRepository
) : FlowUseCase<Int, SocialPost>(false) {

    /**
     * parameters is the post id; the repository flow is returned without any transformation.
     */
    override fun buildFlow(parameters: Int): Flow<Result<SocialPost>> {
        return socialRepository.getPost(parameters)
    }

    /**
     * The repository's post events (created, updated, deleted), for screens that reload on them.
     */
    val updates get() = socialRepository.postEvents

    /** Tells the screens that the post is gone (a 404 on it), as a deletion does. */
    fun notifyPostDeleted(post: SocialPost) = socialRepository.emitPostRemoval(post)

    /** The post events under the name the following feed's observer reads them. */
    fun postActions() = updates

    /** The post call on this reader's repository and scope (PostViewModel's Hilt factory hands it this reader). */
    fun postWriter() = SocialPostUseCase(socialRepository).also { it.application = application }
}
