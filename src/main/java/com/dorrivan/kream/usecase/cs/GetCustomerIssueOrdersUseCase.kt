/*
 * Loads a page of customer-issue orders from CsApi.
 */
package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.PaginatedCustomerIssueOrder
import com.dorrivan.kream.usecase.UseCase
import api.CsApi
import javax.inject.Inject

class GetCustomerIssueOrdersUseCase @Inject constructor(private val csApi: CsApi) :
    UseCase<Pair<String, String?>, PaginatedCustomerIssueOrder>() {
    /**
     * Unpacks the pair by position, passing first and then the nullable second into the API call.
     */
    override suspend fun doExecute(parameters: Pair<String, String?>): PaginatedCustomerIssueOrder =
        csApi.getCustomerIssueOrders(parameters.first, parameters.second)
}
