/*
 * Composable that forwards every lifecycle event of an owner to onEvent while it stays in
 * composition. The observer lives in a DisposableEffect keyed on the owner. A new owner swaps the
 * observer, and leaving composition removes it.
 */
package com.dorrivan.kream.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val eventObserver = LifecycleEventObserver { owner, event ->
            onEvent(owner, event)
        }

        lifecycle.addObserver(eventObserver)
        onDispose {
            lifecycle.removeObserver(eventObserver)
        }
    }
}
