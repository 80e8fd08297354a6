/*
 * Returns the style notice for a referrer as a flow, but only when that referrer has not been
 * served in the last 30 minutes. A map of referrer to last request time, kept for the life of this
 * singleton and shared by all calls, decides between calling the API and returning an empty flow.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.usecase.FlowUseCase
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

@Singleton
class GetStyleNoticeUseCase @Inject constructor(
        private val socialApi: SocialApi
): FlowUseCase<StyleNoticeParam,StyleNotice>(){

    data class StyleNoticeRequestTime(val requestedTime:MutableMap<String, LocalDateTime> = mutableMapOf() ){

        fun isExpired(referrer: String):Boolean{
            // A referrer never recorded falls back to LocalDateTime.MIN, so the elapsed time is
            // huge and the check reports expired.
            val requestTimeEachReferrer = requestedTime.getOrDefault(referrer, LocalDateTime.MIN)
            val timeElapsed = Duration.between(requestTimeEachReferrer, LocalDateTime.now())

            // A stored time later than now also counts as expired. Example: recorded 29 minutes
            // ago gives 29, not expired; 30 minutes ago gives 30, expired.
            return timeElapsed.isNegative || timeElapsed.toMinutes() >= 30
        }

        fun recordRequest(referrer: String){

            requestedTime[referrer] = LocalDateTime.now()
        }
    }

    private val requestTime = StyleNoticeRequestTime()


    override fun buildFlow(parameters: StyleNoticeParam): Flow<Result<StyleNotice>> {

        // The notice is requested at most once every 30 minutes per referrer
        return if(  requestTime.isExpired( parameters.getReferrerString() ) ) flow{

            // Expiry is checked when buildFlow runs, but the time is recorded only when the flow
            // is collected, and before the API call runs.
            requestTime.recordRequest( parameters.getReferrerString() )
            emit(
                Result.success(socialApi.styleNotice(parameters.getReferrerString(),parameters.isConsumed()))

            )

        }else emptyFlow()
    }

}
