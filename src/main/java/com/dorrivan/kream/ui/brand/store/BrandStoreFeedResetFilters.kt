package com.dorrivan.kream.ui.brand.store

// Resets the filters through the Fragment's feedViewModel.
internal class BrandStoreFeedResetFilters(private val fragment: BrandStoreFeedFragment) : () -> Unit {
    override fun invoke() {
        // Only the view model is touched; the adapter is not refreshed here.
        fragment.feedViewModel.resetFilters()
    }
}
