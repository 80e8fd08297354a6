/*
 * Forwards the agree-to-terms checkbox state to the fragment's view model as the payment-terms
 * agreement.
 */
package com.dorrivan.kream.ui.trade.sell

class AllAgreedListener(private val fragment: SellProductReviewFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.viewModel.changedAgreePaymentTerms(isChecked)
    }
}
