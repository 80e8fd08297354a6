/*
 * Holds a nullable list of issue orders along with the inherited pagination fields.
 */
package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedCustomerIssueOrder(
    val items: List<CustomerIssueOrder>?
) : Pagination()
