package com.dorrivan.kream.ui.transaction.buyreturn

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Check required fields. Bottom button enabled if no required field is empty.
 */
class RequiredFieldsReducer constructor(
    private val model: ReturnRequestViewModel
) : (SimpleContext<ReturnState>) -> ReturnState {
    override fun invoke(context: SimpleContext<ReturnState>): ReturnState = with(context) {
        // A null requiredFlag counts as optional; with no fields at all, the button is enabled.
        state.copy(
            bottomButtonEnabled = !model.fieldsByKey.values.any { item ->
                item.requiredFlag == true && item.valueText.isNullOrEmpty()
            }
        )
    }
}
