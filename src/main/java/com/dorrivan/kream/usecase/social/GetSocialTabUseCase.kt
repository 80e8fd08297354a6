/*
 * Loads one page of a tab's content by delegating to SocialTabRepository.getTab.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.InvalidSocialTabException
import com.dorrivan.kream.data.social.SocialTabRepository
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 *  Return a tabbed content
 * */
class GetSocialTabUseCase
@Inject
constructor(
    private val repository: SocialTabRepository,
) : UseCase<GetSocialTabParam, PaginatedStyleTab>() {

    // The annotation declares InvalidSocialTabException for Java callers; nothing here catches it,
    // so it propagates from getTab.
    @Throws(InvalidSocialTabException::class)
    override suspend fun doExecute(parameters: GetSocialTabParam): PaginatedStyleTab {
        return repository.getTab(parameters)
    }
}
