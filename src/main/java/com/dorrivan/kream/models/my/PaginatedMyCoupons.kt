/*
 * Wraps one page of Coupon items and inherits its cursor and count fields from Pagination.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedMyCoupons(
    val items: List<Coupon>
) : Pagination()

/** The form CouponPagingSource reads. */
val PaginatedMyCoupons.coupons: List<Coupon> get() = items
