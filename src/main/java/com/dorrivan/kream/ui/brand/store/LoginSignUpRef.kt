package com.dorrivan.kream.ui.brand.store

/** Adapts navigateLoginSignUp, which returns a Job, to a Unit-returning function. */
internal class LoginSignUpRef(
    private val viewModel: BrandStoreFeedViewModel,
) : () -> Unit {
    /**
     * Whatever navigateLoginSignUp returns is dropped, so callers only get Unit.
     */
    override fun invoke() {
        viewModel.navigateLoginSignUp()
    }
}
