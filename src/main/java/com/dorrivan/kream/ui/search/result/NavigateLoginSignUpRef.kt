/*
 * Function object that forwards each call to the view model's navigateLoginSignUp.
 */
package com.dorrivan.kream.ui.search.result

class NavigateLoginSignUpRef(private val viewModel: SearchProductViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigateLoginSignUp()
    }
}
