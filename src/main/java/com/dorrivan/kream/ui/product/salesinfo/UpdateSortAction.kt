/*
 * Action that stores a new sort value in state by running UpdateSortReducer through reduce.
 */
package com.dorrivan.kream.ui.product.salesinfo

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SalesInfoState, SizeSelectDialogDirections>.updateSort(
    sort: String
) {
    reduce(UpdateSortReducer(sort))
}
