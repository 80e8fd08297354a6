package com.dorrivan.kream.ui.shop.search

/**
 * The recently viewed products' list of the shop search cards (written from its caller, the suggest view model,
 * which keeps its events): an event names the product a card's row acted on.
 */
class RecentlyViewedPagingSource {
    data class Event(val productId: Int)
}
