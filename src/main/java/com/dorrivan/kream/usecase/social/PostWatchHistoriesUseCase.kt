/*
 * Sends a WatchHistoriesParam through SocialApi.recordWatchHistories and returns the Response
 * inside a Result. runCatching turns any thrown exception into a failure result, so it does not
 * escape doExecute.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.services.social.WatchHistoriesParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import retrofit2.Response

class PostWatchHistoriesUseCase @Inject constructor(
    private val socialApi: SocialApi
) : UseCase<WatchHistoriesParam, Result<Response<Unit>>>() {
    override suspend fun doExecute(parameter: WatchHistoriesParam) = runCatching {
        socialApi.recordWatchHistories(parameter)
    }
}
