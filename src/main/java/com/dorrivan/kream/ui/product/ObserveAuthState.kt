/*
 * Calls invalidate on each login status emission, but only when productIdValue is not -1.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.ui.social.popular.list.loginStatus

private suspend fun ProductDetailViewModel.observeAuthState() {
    authPref.loginStatus().collect {
        if(state.productIdValue != -1) invalidate()
    }
}
