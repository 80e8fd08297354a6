package com.dorrivan.kream.ui.trade.buy

/**
 * Written from its callers (BuyProductState, BuyProductViewModel, BuyProductScreenContent): the
 * buy screen's two tabs, placing a bid or buying now at the lowest ask.
 */
enum class BuyProductTabType { Bid, Instant }
