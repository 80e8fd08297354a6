/*
 * Calls invalidatePaging on each login-state change; observe suspends while collecting.
 */
package com.dorrivan.kream.ui.social.following

class AuthPreferenceObserver (private val model: FollowingViewModel) {
    suspend fun observe() = model.authPreference.loginStateChanges().collect {
        model.invalidatePaging()
    }
}
