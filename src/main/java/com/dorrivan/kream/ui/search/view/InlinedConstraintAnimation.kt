/*
 * Switches between two constraint slots: each received set that differs from the active slot's is
 * stored in the inactive slot, progress2 animates to the selected index, then selected flips and
 * OnFinished runs.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun inlinedConstraintAnimation(
    channel: Channel<ConstraintSet>,
    selected: MutableState<Int>,
    progress2: Animatable<Float, AnimationVector1D>,
    tween: AnimationSpec<Float>,
    OnFinished: (() -> Unit)?,
    Constraint1: MutableState<ConstraintSet>,
    Constraint2: MutableState<ConstraintSet>
) {
    for (value in channel) {
        // Prefer a constraint set that is already queued over the one just received
        val last = channel.tryReceive().getOrNull()
        val new = last ?: value
        // An equal set is dropped without animating or toggling.
        if (new != if (selected.value == 1) ConstraintLayoutKt.m(Constraint1) else ConstraintLayoutKt.o(Constraint2)) {
            if (selected.value == 1) {
                ConstraintLayoutKt.l(Constraint2, new)
            } else {
                ConstraintLayoutKt.n(Constraint1, new)
            }
            // animateTo suspends until it is done, so with selected at 1 progress2 reaches 1.0
            // before selected becomes 0 and the callback fires.
            progress2.animateTo(selected.value.toFloat(), tween)
            // Any value other than 1 becomes 1.
            selected.value = if (selected.value == 1) 0 else 1
            OnFinished?.invoke()
        }
    }
}
