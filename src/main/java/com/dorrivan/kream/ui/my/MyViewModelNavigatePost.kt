/*
 * Posts a MyNavigation.NavigatePost side effect from MyViewModel's Orbit intent, copying both amp
 * strings unchanged and reading no state.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigatePost(
    ampScreenName: String,
    ampStyleWriteType: String
) = intent {
    postSideEffect(
        MyNavigation.NavigatePost(
            ampScreenName = ampScreenName,
            ampStyleWriteType = ampStyleWriteType
        )
    )
}
