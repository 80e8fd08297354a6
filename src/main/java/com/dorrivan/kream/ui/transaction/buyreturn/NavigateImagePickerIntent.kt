/*
 * Posts the NavigateImagePicker side effect from an Orbit intent and leaves the return state
 * unchanged.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ReturnState, ReturnEvent>.navigateImagePicker() {
    postSideEffect(ReturnEvent.NavigateImagePicker)
}
