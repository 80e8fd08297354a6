package com.dorrivan.kream.ui.transaction

/**
 * Which side a transaction list shows (the buying or the selling list). Written from its callers:
 * TransactionListItem's empty and sort rows, the paging sources and the pager content only tell
 * Buy and Sell apart.
 */
enum class TradeType {
    Buy,
    Sell
}
