package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AddShipmentSelectedCompanyIdAction(
    private val companyId: Int,
    private val viewModel: AddShipmentViewModel
) {
    /**
     * Each call either shows the guide dialog or applies the company, never both.
     */
    suspend operator fun invoke(context: SimpleSyntax<AddShipmentState, SellUiEvent>) {
        // Only a listed company with id 6 shows the guide dialog first; others are applied directly.
        val homePickLogistics =
            context.state.availableLogisticsCompanies?.firstOrNull { it.companyId == companyId } != null && companyId == 6

        if (homePickLogistics)
            context.postSideEffect(SellUiEvent.ShowHomePickLogisticsGuideDialog(companyId))
        else
            viewModel.logisticsCompanyChanged(companyId)
    }
}
