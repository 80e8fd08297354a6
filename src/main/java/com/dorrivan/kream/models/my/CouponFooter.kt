/*
 * Footer part of a Coupon, mapped by a Moshi generated adapter; every field may be null.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponFooter(
    val prefix: TextDisplayItem?,
    val title: TextDisplayItem?,
    val button: GenericButton?,
)
