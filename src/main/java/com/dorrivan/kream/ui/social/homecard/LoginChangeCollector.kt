/*
 * Handles every login-state emission, true or false alike, by posting a login-changed side effect
 * in an intent and then calling updateStyleNoticeFor.
 */
package com.dorrivan.kream.ui.social.homecard

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class LoginChangeCollector(private val viewModel: HomeCardListViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.intent {
            LoginChangedEffect().invoke(this)
        }
        viewModel.updateStyleNoticeFor()
    }

}
