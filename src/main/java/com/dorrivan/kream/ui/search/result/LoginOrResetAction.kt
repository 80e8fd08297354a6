/*
 * Chooses one of two actions when invoked: a logged-in user has the search parameters reset, and
 * anyone else is sent to the login URI.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.util.UriScheme

private class LoginOrResetAction(
    private val fragment: SearchProductFragment,
) : () -> Unit {
    override fun invoke() {
        val productViewModel = fragment.productViewModel
        // Login state is read on every call, so the branch follows the current state.
        if (productViewModel.state.isLoggedIn()) {
            productViewModel.resetSearchParam()
        } else {
            productViewModel.processUri(UriScheme.loginUri(), null)
        }
    }
}
