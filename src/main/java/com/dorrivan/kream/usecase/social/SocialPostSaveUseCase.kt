/*
 * Runs a post deletion through the repository, returning its flow of Result wrapping the raw
 * Retrofit Response.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class SocialPostSaveUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
): FlowUseCase<SocialPost, Response<Unit>>() {
    override fun buildFlow(parameters: SocialPost): Flow<Result<Response<Unit>>> {
        // The whole SocialPost is passed to deletePost unchanged.
        return socialRepository.deletePost(parameters)
    }
}
