package com.dorrivan.kream.ui.exhibition

/**
 * Adapts the view model's navigation call to a no-argument callback.
 */
internal class RunNavigateLoginSignUp(private val receiver: ExhibitionViewModel) :
    () -> Unit {
    // The returned Job is not needed by the caller.
    override fun invoke() {
        receiver.navigateLoginSignUp()
    }
}
