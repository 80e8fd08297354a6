/*
 * Fetches video statuses for a String parameter from SocialApi as a cold flow yielding one map
 * keyed by Int, whose values may be null.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.VideoStatus
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPostVideoStatusUseCase @Inject constructor(
    private val socialApi: SocialApi) : FlowUseCase<String, Map<Int, VideoStatus?>>(false) {
    override fun buildFlow(parameters: String): Flow<Result<Map<Int, VideoStatus?>>> = flow  {
        // Only the success path is emitted here; an exception from postVideoStatus is not caught
        // and ends the flow.
        emit(Result.success(socialApi.postVideoStatus(parameters)))
    }

}
