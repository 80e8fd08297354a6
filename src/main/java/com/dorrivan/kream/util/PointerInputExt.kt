package com.dorrivan.kream.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/**
 * Written from its caller (TextDisplayItemView's taps on its text): each press seen in the given
 * pass that is released, not cancelled, is a tap; the release is consumed and its position handed
 * to onTap.
 */
suspend fun PointerInputScope.detectTabGestureConsumable(
    pass: PointerEventPass = PointerEventPass.Main,
    onTap: (Offset) -> Unit
) = awaitEachGesture {
    awaitFirstDown(pass = pass)
    val up = waitForUpOrCancellation(pass = pass) ?: return@awaitEachGesture
    up.consume()
    onTap(up.position)
}

/**
 * Written from its caller (KreamZoomableLayout): each move of a pinch or drag reports its centroid,
 * pan, zoom and rotation changes (and the pointer changes) to onGesture; the changes are consumed
 * only when consume() says so, otherwise a parent may still scroll with them. A gesture ends when
 * its pointers are up or another handler consumed them; onGestureEnd then gets the first pointer's
 * velocity (px/s, as an Offset).
 */
suspend fun PointerInputScope.detectTransformGesturesConsumable(
    consume: () -> Boolean,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float, changes: List<PointerInputChange>) -> Unit,
    onGestureEnd: (velocity: Offset) -> Unit = {}
) = awaitEachGesture {
    val velocityTracker = VelocityTracker()
    val down = awaitFirstDown(requireUnconsumed = false)
    velocityTracker.addPointerInputChange(down)
    do {
        val event = awaitPointerEvent()
        event.changes.firstOrNull { it.id == down.id }?.let { velocityTracker.addPointerInputChange(it) }
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()
            if (zoomChange != 1f || rotationChange != 0f || panChange != Offset.Zero) {
                onGesture(event.calculateCentroid(useCurrent = false), panChange, zoomChange, rotationChange, event.changes)
                if (consume()) {
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            }
        }
    } while (!canceled && event.changes.any { it.pressed })
    val velocity = velocityTracker.calculateVelocity()
    onGestureEnd(Offset(velocity.x, velocity.y))
}
