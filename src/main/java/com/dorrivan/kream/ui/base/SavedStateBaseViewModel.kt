/*
 * Same Orbit base as BaseViewModel, but the container also keeps its state in the
 * SavedStateHandle, which is why STATE must be Parcelable.
 */
package com.dorrivan.kream.ui.base

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.viewmodel.container

abstract class SavedStateBaseViewModel<STATE : Parcelable, SIDE_EFFECT : Any>(savedStateHandle: SavedStateHandle) :
    ViewModel(), ContainerHost<STATE, SIDE_EFFECT> {

    /**
     * Defaults to getInitialState(), so a subclass can override either name to supply the starting
     * state.
     */
    open fun initialState(): STATE = getInitialState()

    /** The initial state under the name the trade screens' view models override. */
    open fun getInitialState(): STATE = initialState()

    /**
     * Built lazily, so the initial state is read only after the subclass has finished
     * construction.
     */
    override val container: Container<STATE, SIDE_EFFECT> by lazy {
        container<STATE, SIDE_EFFECT>(
            initialState = initialState(),
            savedStateHandle = savedStateHandle,
            buildSettings = buildSettings()
        )
    }

    open fun buildSettings(): SettingsBuilder.() -> Unit = {}

    val state: STATE
        get() = container.stateFlow.value
}
