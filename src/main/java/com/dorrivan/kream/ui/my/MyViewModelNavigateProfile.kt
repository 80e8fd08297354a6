/*
 * Posts the argument-free NavigateProfile side effect; state is neither read nor changed.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateProfile() = intent {
    postSideEffect(MyNavigation.NavigateProfile)
}
