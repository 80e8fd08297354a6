/*
 * Coupon data class that Moshi maps with a generated adapter; only id and status are non-null, and
 * header_title maps to headerTitle.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
    val id: Int,
    @Json(name = "header_title")
    val headerTitle: TextDisplayItem?,
    val title: TextDisplayItem?,
    val tags: List<TagItem>?,
    val bullets: List<String>?,
    val footer: CouponFooter?,
    val status: CouponStatus,
)
