package com.dorrivan.kream.ui.trade.sell

/**
 * Written from its callers (SellProductState, SellProductScreen, SellProductViewModel): the sell
 * screen's two tabs, placing an ask or selling now to the highest bid.
 */
enum class SellProductTabType { Ask, Instant }
