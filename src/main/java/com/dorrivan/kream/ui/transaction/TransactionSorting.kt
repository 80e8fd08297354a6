/*
 * Holds the chosen sort key and its toggle state, which is unselected by default.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.ui.widget.compose.ToggleStatus

data class TransactionSorting(
        val key: String?,
        val toggleStatus: ToggleStatus = ToggleStatus.UnSelect
)
