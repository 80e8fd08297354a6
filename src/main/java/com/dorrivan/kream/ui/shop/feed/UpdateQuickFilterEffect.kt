/*
 * Runs the quick filter reducer inside an Orbit intent, using the view model's default quick
 * filters when no filter map is given.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UpdateQuickFilterEffect(
    private val filterMap: Map<String, String>?,
    private val model: ShopFeedViewModel
) {

    suspend operator fun invoke(
        context: SimpleSyntax<ShopFeedState, ShopFeedAction>
    ) = context.reduce(QuickFilterStateUpdate(model, filterMap ?: model.defaultQuickFilters()))
}
