/*
 * Holds one page of CustomerIssueComment items, with the paging fields inherited from Pagination.
 */
package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedCustomerIssueComment(
    val items: List<CustomerIssueComment>
): Pagination()
