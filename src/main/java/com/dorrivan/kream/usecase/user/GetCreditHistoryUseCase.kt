/*
 * Fetches one page of the user's credit history by handing a nullable String to
 * UserApi.getCreditHistory.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.PaginatedCreditHistory
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetCreditHistoryUseCase @Inject constructor(
    private val userApi: UserApi
) : UseCase<String?, PaginatedCreditHistory>() {

    /**
     * Null is forwarded unchanged.
     */
    override suspend fun doExecute(param: String?) =
        userApi.getCreditHistory(param)
}
