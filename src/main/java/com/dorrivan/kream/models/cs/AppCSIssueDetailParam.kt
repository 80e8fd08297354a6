/*
 * Holds issue detail parameters: a title, issue type and detail type strings, a section list, and
 * order IDs that default to null. All fields are private, and its JSON adapter reads them through
 * these getter functions.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppCSIssueDetailParam(
    private val title: String,
    @Json(name = "issue_type") private val issueType: String,
    @Json(name = "issue_detail_type") private val issueDetailType: String,
    private val sections: List<CustomerIssueTypeSection>,
    @Json(name = "order_ids") private val orderIds: List<String>? = null
) {
    fun getTitleValue() = title
    fun getIssueTypeValue() = issueType
    fun getIssueDetailTypeValue() = issueDetailType
    fun getOrderIdList() = orderIds
    fun getSectionList() = sections
}
