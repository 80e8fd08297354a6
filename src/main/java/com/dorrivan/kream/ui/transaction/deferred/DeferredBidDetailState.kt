/*
 * Immutable value holder for the deferred-bid detail UI; buyProductFlag may be null.
 */
package com.dorrivan.kream.ui.transaction.deferred

data class DeferredBidDetailState(
    val buyProductFlag: BuyProductFlag?,
    val isTermChecked: Boolean,
    val imageUrls: List<String>,
)
