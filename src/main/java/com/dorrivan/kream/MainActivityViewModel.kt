/*
 * Turns navigation requests into one-shot Orbit side effects and tracks the selected main tab as a
 * plain field outside the Unit state. Each request method launches an intent and returns its Job.
 */
package com.dorrivan.kream

import android.net.Uri
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val authPreference: AuthPreference
) : BaseViewModel<Unit, NavigationAction>() {
    var tab: MainTabItem =
        MainTabItem.HomeTab

    fun onReady() {
    }

    fun navigateDeferredBids(): Job = intent {
        // Login status is read when the intent runs, choosing the deferred-bids screen or the
        // login route that leads there.
        if (authPreference.isLoggedIn()) {
            postSideEffect(NavigationAction.NavigateDeferredBids)
        } else {
            postSideEffect(NavigationAction.NavigateLoginForDeferred)
        }
    }

    fun processUnknownAppSchemeHost(
        uri: Uri
    ): Job = intent {
        // The URI is passed on unchanged.
        postSideEffect(NavigationAction.ProcessUnknownAppSchemeHost(uri))
    }

    /**
     * onReady runs on every call of initialState; the state is always Unit.
     */
    override fun initialState(): Unit = onReady()
}
