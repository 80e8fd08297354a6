/*
 * Emits the back-press action as an Orbit side effect, and state stays unchanged.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<KicksMainState, KicksAction>.onBackPressed() =
  postSideEffect(KicksAction.OnBackPressedAction.INSTANCE)
