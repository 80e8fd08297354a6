/*
 * Two extension functions each launch a collector in viewModelScope that turns a flow from the
 * view model's dependencies into SocialEvent side effects. Calling either one again starts another
 * collector, and every event is then posted twice.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.onUpdated
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Every emission of the login state posts a login change, whatever the value.
fun BrandFeedListViewModel.collectLoginState() = viewModelScope.launch {
    authPreference.loginStateFlow().collect {
        // postSideEffect works only inside an orbit intent block, so each emission opens its own
        // intent.
        intent {
            postSideEffect(SocialEvent.LoginChanged)
        }
    }
}

fun BrandFeedListViewModel.collectPosts() = viewModelScope.launch {
    // Null actions are dropped before they reach onUpdated.
    socialPostUseCase.postActions().filterNotNull().collect {
        // Only the onUpdated branch posts anything; other actions pass silently.
        it.onUpdated { post ->
            intent {
                postSideEffect(SocialEvent.SocialPostUpdated(post))
            }
        }
    }
}
