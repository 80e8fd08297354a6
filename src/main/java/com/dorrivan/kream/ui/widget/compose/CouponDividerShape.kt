package com.dorrivan.kream.ui.widget.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Written from its one caller (CouponDivider, which clips its background to it and draws the
 * holes' rims and the dashed line over it): the divider's band with a round hole cut at each end,
 * centred on the edge, reaching the middle of the rim stroke (strokePx wide).
 */
class CouponDividerShape(private val strokePx: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = size.height / 2f - strokePx / 2f
        val band = Path().apply { addRect(Rect(Offset.Zero, size)) }
        val holes = Path().apply {
            addOval(Rect(Offset(0f, size.height / 2f), radius))
            addOval(Rect(Offset(size.width, size.height / 2f), radius))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, band, holes))
    }
}
