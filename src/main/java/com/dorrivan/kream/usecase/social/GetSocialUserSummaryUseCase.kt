/*
 * Gives access to a user's social summary: buildFlow asks the repository for it by user id, while
 * observeSummary hands out the repository's nullable StateFlow holding the current summary.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class GetSocialUserSummaryUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<String, SocialUserSummary>(false) {

    // Read once at construction; observeSummary returns this same reference.
    private val userSummaryFlow: StateFlow<SocialUserSummary?> = socialRepository.userSummaryFlow

    override fun buildFlow(parameters: String): Flow<Result<SocialUserSummary>> {
        return socialRepository.getSocialUserSummary(parameters)
    }

    fun observeSummary(): StateFlow<SocialUserSummary?> {
        return userSummaryFlow
    }
}
