/*
 * Fetches the StyleConfig from SocialApi with no input and emits it once as a successful Result.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.StyleConfig
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStyleConfigUseCase @Inject constructor(
    private val socialApi: SocialApi,
)  : FlowUseCase<Unit, StyleConfig>() {
    /**
     * Because flow is cold, every new collection calls styleConfig again rather than reusing an
     * earlier result.
     */
    override fun buildFlow(parameters: Unit)
            : Flow<Result<StyleConfig>> = flow  {
        emit(Result.success(socialApi.styleConfig()))
    }


}
