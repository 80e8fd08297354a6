package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 고객센터 - 문의하기 상세 문의 사항 정보
 */
@JsonClass(generateAdapter = true)
data class CustomerIssueDetailType(
    val title: String?,

    val key: String?,

    @Json(name = "is_list_selectable")
    val isListSelectable: Boolean?,

    val sections: List<CustomerIssueTypeSection>?
)
