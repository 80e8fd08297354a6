package com.dorrivan.kream.ui.exhibition

// Invalidates the paging source on every login status emission.
internal suspend fun ExhibitionViewModel.refreshOnLoadingLauncher() {
    // Suspends for as long as the login status flow stays active.
    authPreference.loginStatus().collect {
        pagingSourceFactory.invalidateInternal()
    }
}
