/*
 * Fetches a page of app customer-service issues from CsApi, passing the optional string parameter
 * straight through.
 */
package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.PaginatedAppCSIssue
import com.dorrivan.kream.usecase.UseCase
import api.CsApi
import javax.inject.Inject

class GetAppCsIssueUseCase @Inject constructor(private val csApi: CsApi) :
    UseCase<String?, PaginatedAppCSIssue>() {
    override suspend fun doExecute(parameters: String?): PaginatedAppCSIssue {
        // A null parameter is forwarded unchanged.
        return csApi.getAppCsIssues(parameters)
    }
}
