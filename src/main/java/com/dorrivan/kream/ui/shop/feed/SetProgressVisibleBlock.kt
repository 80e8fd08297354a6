/*
 * Reduces state inside an Orbit intent and leaves building the new state to
 * ProgressVisibleReducer, using the captured visibility flag.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class SetProgressVisibleBlock(
    private val visible: Boolean
) {
    suspend operator fun invoke(ctx: SimpleSyntax<ShopFeedState, ShopFeedAction>) {
        ctx.reduce(ProgressVisibleReducer(visible))
    }
}
