package transactionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import sortstate.RequestSortState
import sortstate.SortStateFactory
import sortstate.TradeSortState

/**
 * Holds a transaction list's sorts and tells the list to load again. Written from its callers:
 * TransactionListViewModel builds it and calls reload after a sort change or a refresh, and
 * TransactionListFragment re-fetches its pages on each [reloadEvent].
 */
class TransactionListInteractor(
    val scope: CoroutineScope,
    val tradeType: Int,
    val requestSort: RequestSortState,
    val tradeSort: TradeSortState,
    val requestSortFactory: SortStateFactory,
    val tradeSortFactory: SortStateFactory
) {
    private val reloads = MutableLiveData<Boolean>()

    /** Carries each reload's flag (the callers pass false). */
    val reloadEvent: LiveData<Boolean> get() = reloads

    fun reload(flag: Boolean) {
        reloads.value = flag
    }
}
