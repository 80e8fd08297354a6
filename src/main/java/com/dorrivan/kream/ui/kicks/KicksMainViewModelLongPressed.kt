/*
 * Sets the longPressed flag through an Orbit reduce and keeps every other state field.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<KicksMainState, KicksAction>.longPressed(value: Boolean) =
  reduce { state.copy(longPressed = value) }
