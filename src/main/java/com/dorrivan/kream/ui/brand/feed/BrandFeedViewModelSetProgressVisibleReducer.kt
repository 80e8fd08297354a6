/*
 * Reducer that replaces the state with a copy whose isProgressVisible equals the stored visibility
 * and keeps every other field as it was.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BrandFeedViewModelSetProgressVisibleReducer(private val visibility: Boolean) :
    (SimpleContext<BrandFeedState>) -> BrandFeedState {
    override fun invoke(context: SimpleContext<BrandFeedState>) =
        context.state.copy(isProgressVisible = visibility)
}
