/*
 * Wraps the fragment's renderState as a suspend function value, so each emitted grid state is
 * rendered.
 */
package com.dorrivan.kream.ui.social.brand.grid

internal class BrandFeedStateRenderer(
    private val fragment: BrandFeedGridFragment,
) : suspend (BrandFeedGridState) -> Unit {

    override suspend operator fun invoke(state: BrandFeedGridState) {
        fragment.renderState(state)
    }
}
