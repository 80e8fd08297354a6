/*
 * Holds an issue type's key and title, plus the detail types read from the "detail_types" JSON
 * key.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerIssueType(
    val key: String?, 
    val title: String?,
    @Json(name = "detail_types")
    val detailTypes: List<CustomerIssueDetailType>?
)
