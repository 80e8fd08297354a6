package sortstate

/**
 * The sort of a transaction list's order rows (tradeType other than 0) on one tab, in the form of
 * [RequestSortState]. Written from TransactionListViewModel, which reads and sets value.
 */
class TradeSortState(val path: String) {
    var value: String? = null
}
