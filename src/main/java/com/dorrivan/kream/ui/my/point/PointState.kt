/*
 * Point screen state: paged history, nullable credit totals, help guides, and coupon input with
 * its error flag.
 */
package com.dorrivan.kream.ui.my.point

import androidx.paging.PagingData

data class PointState(
    val pagingData: PagingData<PointListItem> = PagingData.empty(),
    val usableCredit: Double?,
    val expiringCredit: Double?,
    val guides: List<String>,
    val couponQuery: String,
    val isQueryError: Boolean
)
