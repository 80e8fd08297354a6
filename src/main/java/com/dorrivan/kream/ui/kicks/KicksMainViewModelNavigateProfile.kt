/*
 * Emits a one-off profile navigation side effect and leaves state unchanged; every call reuses the
 * same action instance.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<KicksMainState, KicksAction>.navigateProfile() =
  postSideEffect(KicksAction.NavigateProfileAction.INSTANCE)
