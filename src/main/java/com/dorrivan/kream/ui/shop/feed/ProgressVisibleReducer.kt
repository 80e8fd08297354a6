/*
 * An Orbit reducer that returns a copy of the current state in which only the progress flag is
 * replaced, by the captured value.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProgressVisibleReducer(
    private val visible: Boolean
) : (SimpleContext<ShopFeedState>) -> ShopFeedState {
    override fun invoke(p1: SimpleContext<ShopFeedState>): ShopFeedState = p1.run {
        return@run state.copy(progressVisible = visible)
    }
}
