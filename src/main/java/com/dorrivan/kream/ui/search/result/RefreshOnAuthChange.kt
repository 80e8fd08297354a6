/*
 * Invalidates the paging source each time the auth preference emits.
 */
package com.dorrivan.kream.ui.search.result

internal suspend fun SearchStyleViewModel.refreshOnAuthChange() {
    authPreference.preferenceChanges().collect(RefreshOnFlagCollector(this@refreshOnAuthChange))
}
