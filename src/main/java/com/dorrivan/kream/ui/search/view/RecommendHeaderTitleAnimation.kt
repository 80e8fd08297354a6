/*
 * Coroutine loop behind a two-slot cross-fade that runs until the channel closes or the coroutine
 * is cancelled. selectedIndex, toggling between 0 and 1, picks which slot holds the shown value
 * and which slot takes the next one.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.l
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.n
import androidx.constraintlayout.compose.o
import kotlinx.coroutines.channels.Channel

/**
 * For each value received (or the newest one already queued), stores it as the next target,
 * animates toward the current direction, then flips the direction.
 */
suspend fun recommendHeaderTitleAnimation(
    slotsFlow: Channel<j_2>,
    selectedIndex: MutableState<Int>,
    alpha: Animatable<Float, *>,
    fadeSpec: AnimationSpec<Float>,
    onAfterSwap: (() -> Unit)?,
    slotSnapshotA: MutableState<j_2>,
    slotSnapshotB: MutableState<j_2>,
) {
    for (received in slotsFlow) {
        // Only one extra queued value is taken, so with three queued values the third waits for
        // the next pass.
        val latest = slotsFlow.tryReceive().getOrNull() ?: received
        // Index 1 reads slot A through m; any other index reads slot B through o.
        val current = if (selectedIndex.value == 1) m(slotSnapshotA) else o(slotSnapshotB)
        // A value equal to the current one skips the write, animation, flip and callback.
        if (latest != current) {
            if (selectedIndex.value == 1) {
                l(slotSnapshotB, latest)
            } else {
                n(slotSnapshotA, latest)
            }
            // With index 1, latest goes into slot B and alpha animates to 1f. This call suspends,
            // so values sent meanwhile wait in the channel.
            alpha.animateTo(
                targetValue = selectedIndex.value.toFloat(),
                animationSpec = fadeSpec
            )
            selectedIndex.value = if (selectedIndex.value == 1) 0 else 1
            onAfterSwap?.invoke()
        }
    }
}
