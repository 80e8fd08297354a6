/*
 * Posts NavigateSavedTab carrying the given path as is, with no check on it.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateSavedTab(path: String) = intent {
    postSideEffect(MyNavigation.NavigateSavedTab(path))
}
