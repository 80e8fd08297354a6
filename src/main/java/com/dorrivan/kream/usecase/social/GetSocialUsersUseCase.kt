/*
 * Fetches a page of blocked users from SocialApi.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetSocialUsersUseCase
@Inject
constructor(
    private val socialApi: SocialApi,
) : UseCase<String?, PaginatedSocialUser>() {

    override suspend fun doExecute(parameters: String?): PaginatedSocialUser {
        // The nullable string parameter is forwarded as is to blockedUsers, including null.
        return socialApi.blockedUsers(parameters)
    }
}
