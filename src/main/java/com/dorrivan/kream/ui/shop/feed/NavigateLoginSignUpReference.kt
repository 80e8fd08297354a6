/*
 * Wraps the view model's login/sign-up navigation as a plain function with no arguments.
 */
package com.dorrivan.kream.ui.shop.feed

private class NavigateLoginSignUpReference(
    private val receiver: ShopFeedViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.navigateLoginSignUp()
    }
}
