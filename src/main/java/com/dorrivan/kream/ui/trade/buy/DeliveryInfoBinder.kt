/*
 * Updates the view model's delivery method only when the incoming string differs, so repeating the
 * current value does nothing.
 */
package com.dorrivan.kream.ui.trade.buy

internal class DeliveryInfoBinder(private val fragment: BuyProductReviewFragment) : Function1<String, Unit> {

    override fun invoke(it: String) {
        if (fragment.viewModel.deliveryMethod != it) {
            fragment.viewModel.updateDeliveryMethodValue(it)
        }
    }
}
