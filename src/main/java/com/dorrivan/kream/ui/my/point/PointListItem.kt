/*
 * Rows of the point history list: one credit history entry, or an empty-state placeholder.
 */
package com.dorrivan.kream.ui.my.point

import com.dorrivan.kream.models.user.CreditHistory

sealed interface PointListItem {
    data object EmptyItem: PointListItem
    data class PointItem(val data: CreditHistory): PointListItem
}
