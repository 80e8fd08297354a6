/*
 * Emits what the social API returns for the given Int as one successful Result; the false passed
 * to FlowUseCase is interpreted by that base class.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.SocialPostDetailRecommend
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetPostRecommendUseCase @Inject constructor(
    val socialApi: SocialApi
) : FlowUseCase<Int, List<SocialPostDetailRecommend>>(false) {

    /**
     * The API call sits inside the flow block, so it runs again on every collection.
     */
    override fun buildFlow(parameters: Int): Flow<Result<List<SocialPostDetailRecommend>>> {
        return flow {
            emit(Result.success(socialApi.postRecommendations(parameters)))
        }
    }
}
