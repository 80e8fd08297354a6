package com.dorrivan.kream.ui.widget.compose.zoomable

import androidx.compose.ui.geometry.Offset

/**
 * Where KreamZoomableLayout's content stands: its translation (x, y) and its zoom.
 */
data class ZoomableLayoutInfo(val x: Float, val y: Float, val zoom: Float) {
    val offset: Offset get() = Offset(x, y)
}
