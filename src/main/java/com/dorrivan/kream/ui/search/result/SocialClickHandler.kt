/*
 * Adapts a click at a position into a call to the view model's onClickSocial, passing the position
 * through unchanged.
 */
package com.dorrivan.kream.ui.search.result

internal class SocialClickHandler(
    private val viewModel: SearchProductViewModel,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        onClickSocial(position)
    }

    private fun onClickSocial(position: Int) {
        viewModel.onClickSocial(position)
    }
}
