package com.dorrivan.kream.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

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
