package com.dorrivan.kream.ui.interest

/**
 * The pages of the interest screen in pager order: the wish list first (DEFAULT_TAB_INDEX), then
 * the subscribed raffles. An enum, so it travels in a Bundle as Serializable.
 */
enum class Tab {
    Wish,
    Raffle
}
