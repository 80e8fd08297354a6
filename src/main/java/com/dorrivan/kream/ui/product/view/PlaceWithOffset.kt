package com.dorrivan.kream.ui.product.view

import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.w0_2

// Places the placeable at the given horizontal offset (converted to pixels), with no vertical offset.
class PlaceWithOffset(
    private val placeable: w0_2,
    private val measureScope: f0_2,
    private val offset: Float,
) : (w0_2.a_2) -> Unit {
    override fun invoke(placementScope: w0_2.a_2) {
        // The pixel conversion uses the measure scope captured at construction, not the placement
        // scope.
        placementScope.g(placeable, measureScope.G2(offset), 0)
    }
}
