/*
 * A no-argument function that forwards to the view model's navigateLoginSignUp.
 */
package com.dorrivan.kream.ui.home.collection

internal class NavigateLoginSignUpReference(
    private val receiver: HomeCollectionViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.navigateLoginSignUp()
    }
}
