package sortstate

/**
 * Handed to ui/transaction's TransactionListViewModel (one for the request sort, one for the trade
 * sort), which passes both on to its TransactionListInteractor. Written from those callers; none
 * of them reads a member yet.
 */
interface SortStateFactory
