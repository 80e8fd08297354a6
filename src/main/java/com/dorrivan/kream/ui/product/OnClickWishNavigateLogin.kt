/*
 * A no-argument callable that sends the view model to login or sign-up.
 */
package com.dorrivan.kream.ui.product

private class OnClickWishNavigateLogin(private val receiver: ProductDetailViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.navigateLoginSignUp()
    }
}
