/*
 * Fetches a page of suggested search text from SocialApi.suggestText.
 */
package com.dorrivan.kream.usecase.social

import api.CommentMeta
import api.SocialApi
import com.dorrivan.kream.models.social.PaginateSearchSuggestText
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetSearchSuggestTextUseCase
@Inject
constructor(
    private val socialApi: SocialApi,
) : UseCase<CommentMeta, PaginateSearchSuggestText>() {

    override suspend fun doExecute(parameters: CommentMeta): PaginateSearchSuggestText {
        // Only author, authorId and likeCount of the CommentMeta are sent, in that order; other
        // fields are not used.
        return socialApi.suggestText(parameters.author, parameters.authorId,parameters.likeCount)
    }
}
