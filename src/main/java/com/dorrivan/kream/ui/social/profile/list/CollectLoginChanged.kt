/*
 * Routes each login-change emission to a LoginChangedCollector bound to this view model.
 */
package com.dorrivan.kream.ui.social.profile.list

internal suspend fun SocialProfileListViewModel.collectLoginChanged() {
    authPreference.loginChangedFlow.collect(LoginChangedCollector(this))
}
