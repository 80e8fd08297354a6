/*
 * Gives Orbit view models a container built on first use from the subclass's initial state and
 * settings, plus a shortcut to the current state.
 */
package com.dorrivan.kream.ui.base

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.viewmodel.container

abstract class BaseViewModel<STATE : Any, SIDE_EFFECT : Any> : ViewModel(), ContainerHost<STATE, SIDE_EFFECT> {

    abstract fun initialState(): STATE

    /**
     * Lazy, so initialState() runs only after the subclass constructor has set its fields.
     */
    override val container: Container<STATE, SIDE_EFFECT> by lazy {
        container<STATE, SIDE_EFFECT>(
            initialState = initialState(), buildSettings = buildSettings()
        )
    }

    open fun buildSettings(): SettingsBuilder.() -> Unit = {}

    val state: STATE
        get() = container.stateFlow.value
}
