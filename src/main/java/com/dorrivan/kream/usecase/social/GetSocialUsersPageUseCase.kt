/*
 * Loads a page of social users by passing a CommentDraft to SocialRepository.loadSocialUserPage.
 */
package com.dorrivan.kream.usecase.social

import api.CommentDraft
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 *  Return a social user paginated response
 * */
class GetSocialUsersPageUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : UseCase<CommentDraft, PaginatedSocialUser>() {

    override suspend fun doExecute(parameters: CommentDraft): PaginatedSocialUser {
        // The whole CommentDraft is forwarded unchanged; which of its fields drive the query is
        // decided by the repository.
        return socialRepository.loadSocialUserPage(parameters)
    }
}
