/*
 * Placement block that puts the first item at the origin and the second after it, either below it
 * or beside it depending on stackVertically.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.ui.layout.Placeable

private class RelatedPriceItemPlacement(
    private val firstPlaceable: Placeable,
    private val stackVertically: Boolean,
    private val secondPlaceable: Placeable,
    private val spacing: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        scope.m(firstPlaceable, 0, 0)
        if (stackVertically) {
            // With firstPlaceable.D0() at 40 and spacing at 8, the second item lands at y = 48.
            scope.m(secondPlaceable, 0, firstPlaceable.D0() + spacing)
        } else {
            scope.m(secondPlaceable, firstPlaceable.H0() + spacing, 0)
        }
    }

}
