/*
 * Loads a page of comments as a cold flow, calling the social API once per collection and emitting
 * its response as Result.success.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCommentsUseCase @Inject constructor(
    private val socialApi: SocialApi,
) : FlowUseCase<Pair<Int, String?>, PaginatedComments>() {
    override fun buildFlow(
        parameters: Pair<Int, String?>,
    ): Flow<Result<PaginatedComments>> = flow {
        // The pair is unpacked by position, and second may be null and is passed on as it is.
        val result = socialApi.comments(parameters.first, parameters.second)
        emit(Result.success(result))
    }
}
