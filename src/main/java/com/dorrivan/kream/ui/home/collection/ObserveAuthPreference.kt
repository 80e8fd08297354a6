/*
 * Invalidates the paging source whenever the auth preference emits a change.
 */
package com.dorrivan.kream.ui.home.collection

suspend fun HomeCollectionViewModel.observeAuthPreference() {
    authPreference.changes().collect {
        invalidatePagingSource()
    }
}
