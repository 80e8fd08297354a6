/*
 * Forwards each agreement toggle to the fragment's view model as the payment-terms consent value.
 */
package com.dorrivan.kream.ui.trade.buy

internal class AgreementsBinder(private val fragment: BuyProductReviewFragment) : Function1<Boolean,
        Unit> {

    override fun invoke(agreed: Boolean) {

        fragment.viewModel.changedAgreePaymentTerms(agreed)
    }
}
