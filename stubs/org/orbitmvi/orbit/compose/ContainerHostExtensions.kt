// Stand-in for Orbit MVI 6.x orbit-compose (org.orbitmvi.orbit.compose: collectAsState,
// collectSideEffect; not served): the container of the served orbit-core-jvm 11.0.0 collected in
// Compose while the lifecycle is at least lifecycleState.
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import org.orbitmvi.orbit.ContainerHost

@Composable
fun <S : Any, SE : Any> ContainerHost<S, SE>.collectAsState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED
): State<S> = container.refCountStateFlow.collectAsStateWithLifecycle(minActiveState = lifecycleState)

@Composable
fun <S : Any, SE : Any> ContainerHost<S, SE>.collectSideEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: suspend (sideEffect: SE) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val callback by rememberUpdatedState(sideEffect)
    LaunchedEffect(container, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            container.refCountSideEffectFlow.collect { callback(it) }
        }
    }
}
