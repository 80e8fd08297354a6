package com.dorrivan.kream.ui.product.view

import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.Placeable

// Places the placeable at the given horizontal offset (converted to pixels), with no vertical offset.
class PlaceWithOffset(
    private val placeable: Placeable,
    private val measureScope: f0_2,
    private val offset: Float,
) : (Placeable.a_2) -> Unit {
    override fun invoke(placementScope: Placeable.a_2) {
        // The pixel conversion uses the measure scope captured at construction, not the placement
        // scope.
        placementScope.g(placeable, measureScope.G2(offset), 0)
    }
}
