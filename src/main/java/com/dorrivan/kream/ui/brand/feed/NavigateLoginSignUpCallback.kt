package com.dorrivan.kream.ui.brand.feed

/**
 * Wraps callNavigateLoginSignUp as a callback that takes no arguments.
 */
internal class NavigateLoginSignUpCallback(private val receiver: BrandFeedViewModel) :
    () -> Unit {
    // The returned job is discarded.
    override fun invoke() {
        receiver.callNavigateLoginSignUp()
    }
}
