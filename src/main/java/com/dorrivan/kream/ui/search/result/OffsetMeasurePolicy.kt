/*
 * Measures a single child with its maximum width enlarged by twice the offset, converted to pixels
 * through the scope's density, and sizes the layout to the child's measured width and height.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class OffsetMeasurePolicy(private val offset: Dp) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Widens the max width by the offset on both sides
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = constraints.maxWidth + with(scope) { (offset * 2).roundToPx() }
            )
        )
        // For example, an offset of 8.dp at density 2 adds 32px to the incoming maxWidth.
        return scope.layout(
            placeable.width,
            placeable.height
        ) { placeable.g(0, 0) }
    }
}
