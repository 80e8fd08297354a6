/*
 * Loads the post tag sections from the social API and emits them once as a successful Result. Unit
 * is the parameter because the call takes no input.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.SocialPostTagSection
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetPostTagsUseCase @Inject constructor(
    val socialApi: SocialApi
) : FlowUseCase<Unit, List<SocialPostTagSection>>() {

    /**
     * The request runs when the flow is collected, not when buildFlow returns.
     */
    override fun buildFlow(parameters: Unit): Flow<Result<List<SocialPostTagSection>>> {
        return flow {
            emit(Result.success(socialApi.postTags()))
        }
    }

}
