/*
 * Tells the saved list screen each time the login state emits.
 */
package com.dorrivan.kream.ui.saved.list

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SavedPostFeedListViewModel.collectLoginFlag() {
  authPreference.loggedInFlow().collect { logged ->
    intent {
      // The flag is unused, so every emission posts this same event.
      postSideEffect(SavedListEvent.LoginChanged)
    }
  }
}
