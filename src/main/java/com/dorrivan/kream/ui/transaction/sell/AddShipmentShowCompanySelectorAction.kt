/*
 * Posts a side effect that opens the company selector, passing the selected logistics company id
 * in a bundle.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.core.os.bundleOf
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AddShipmentShowCompanySelectorAction() {
    suspend operator fun invoke(
        context: SimpleSyntax<AddShipmentState, SellUiEvent>
    ) {
        // When no company is selected, -1 is sent instead of null.
        val currentCompanyId = context.state.selectedLogisticsCompanyId ?: -1
        context.postSideEffect(
            SellUiEvent.ShowCompanySelector(
                bundleOf(
                    "current_company_id_key" to currentCompanyId
                )
            )
        )
    }
}
