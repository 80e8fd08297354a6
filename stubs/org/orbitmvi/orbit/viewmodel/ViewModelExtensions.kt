// Stand-in for Orbit MVI 6.x orbit-viewmodel (org.orbitmvi.orbit.viewmodel: container, observe; not
// served): a container in the ViewModel's scope from the served orbit-core-jvm 11.0.0, kept in the
// SavedStateHandle when one is given, and state/side-effect observation bound to a lifecycle.
package org.orbitmvi.orbit.viewmodel

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private const val SAVED_STATE_KEY = "state"

fun <S : Any, SE : Any> ViewModel.container(
    initialState: S,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend SimpleSyntax<S, SE>.() -> Unit)? = null
): Container<S, SE> = viewModelScope.container(initialState, buildSettings, onCreate)

fun <S : Parcelable, SE : Any> ViewModel.container(
    initialState: S,
    savedStateHandle: SavedStateHandle,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend SimpleSyntax<S, SE>.() -> Unit)? = null
): Container<S, SE> {
    val container = viewModelScope.container(
        savedStateHandle.get<S>(SAVED_STATE_KEY) ?: initialState, buildSettings, onCreate
    )
    viewModelScope.launch {
        container.stateFlow.collect { savedStateHandle[SAVED_STATE_KEY] = it }
    }
    return container
}

fun <S : Any, SE : Any> ContainerHost<S, SE>.observe(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    state: (suspend (state: S) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SE) -> Unit)? = null
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            state?.let { launch { container.refCountStateFlow.collect { state(it) } } }
            sideEffect?.let { launch { container.refCountSideEffectFlow.collect { sideEffect(it) } } }
        }
    }
}
