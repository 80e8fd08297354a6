package sortstate

/**
 * The sort of a transaction list's request (tradeType 0) rows on one tab (path is the tab's path):
 * value is the sort key with its order in brackets, e.g. "date[desc]", null until one is chosen.
 * Written from TransactionListViewModel, which reads and sets value.
 */
class RequestSortState(val path: String) {
    var value: String? = null
}
