/*
 * Wraps the view model's login and sign-up navigation as a no-argument function value.
 */
package com.dorrivan.kream.ui.saved

internal class NavigateLoginSignUpRef(
    private val receiver: SavedFragmentViewModel,
) : () -> Unit {
    override fun invoke(): Unit {
        receiver.navigateLoginSignUp()
    }
}
