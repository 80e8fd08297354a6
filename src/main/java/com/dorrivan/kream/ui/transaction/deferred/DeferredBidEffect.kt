/*
 * One-off UI effects for deferred bids; because the interface is sealed, a when over it must cover
 * all five cases.
 */
package com.dorrivan.kream.ui.transaction.deferred

sealed interface DeferredBidEffect {
    /**
     * title, message and buttonText are carried as Int values, not as text.
     */
    data class ShowConfirmDialog(
        val title: Int,
        val message: Int,
        val buttonText: Int,
    ) : DeferredBidEffect

    /**
     * A data object is a single instance with a readable toString.
     */
    data object NavigateBack : DeferredBidEffect

    data class NavigateImageViewer(
        val imageUrls: List<String>,
        val position: Int,
    ) : DeferredBidEffect

    data class UpdateButtonsEnabled(val isEnabled: Boolean) : DeferredBidEffect

    data class ShowToast(val message: String) : DeferredBidEffect
}
