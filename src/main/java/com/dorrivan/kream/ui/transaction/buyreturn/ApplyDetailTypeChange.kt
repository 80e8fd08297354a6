package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.ui.common.cs.FormItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Updates the detail type selector row and the form items for a newly selected detail type.
 */
suspend fun SimpleSyntax<ReturnState, ReturnEvent>.applyDetailTypeChange(
    formItems: List<FormItem>,
    model: ReturnRequestViewModel,
    type: CustomerIssueDetailType
) {
    reduce {
        // Copies the list so the previous state is not mutated. Index 2 holds the selector row, so
        // returnItems needs at least three entries.
        val tempItems = ArrayList(state.returnItems)
        tempItems[2] = ReturnListItem.DetailTypeSelectorItem(model.getDetailTypeSelectorLabel(), type.titleText)
        state.copy(
            returnItems = tempItems,
            csFieldItems = formItems
        )
    }
}
