/*
 * Reads the screen's tab and trade type once from saved state. It creates the two sort states and
 * an interactor that receives those same state objects. Trade type 0 selects the request sort and
 * any other value selects the trade sort. sortBy writes the new sort string into the selected
 * state before calling reload on the interactor.
 */
package com.dorrivan.kream.ui.transaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.ui.base.BaseViewModel
import sortstate.RequestSortState
import sortstate.SortStateFactory
import sortstate.TradeSortState
import strings.bracketContent
import transactionlist.TransactionListInteractor
import transactionlist.TransactionListSideEffect

class TransactionListViewModel(
    requestSortFactory: SortStateFactory,
    tradeSortFactory: SortStateFactory,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<Unit, TransactionListSideEffect>() {
    /**
     * If no tab is stored, this falls back to Request.
     */
    val tab: Tab = savedStateHandle.get("tab_key")
        ?: Tab.Request
    /**
     * If no trade type is stored, this defaults to 0, which selects the request branch.
     */
    val tradeType: Int =
        savedStateHandle.get("trade_type") ?: 0

    /**
     * Both sort states are built from the tab's path whatever the trade type is, but sortBy
     * changes only one of them.
     */
    val requestSort = RequestSortState(tab.path)
    val tradeSort = TradeSortState(tab.path)
    val interactor = TransactionListInteractor(
        viewModelScope,
        tradeType,
        requestSort,
        tradeSort,
        requestSortFactory,
        tradeSortFactory
    )

    override fun initialState() = Unit

    // Switches to "asc" only when toggling a sort that is currently descending; otherwise "desc".
    fun sortBy(key: String, asc: Boolean) {
        if (tradeType == 0) {
            // If no sort is set, current is null, so the new direction is desc.
            val current = requestSort.value?.let { bracketContent(it) }
            // Only the current direction is checked, not the current key. With a current value of
            // "price[desc]", sortBy("date", true) writes "date[asc]", and sortBy("date", false)
            // writes "date[desc]".
            val newSort = key +
                "[" +
                (if (asc && current?.startsWith("desc") == true) "asc" else "desc") +
                "]"
            requestSort.value = newSort
            interactor.reload(false)
        } else {
            // This applies the same direction rule as the request branch, but to the trade sort.
            val current = tradeSort.value?.let { bracketContent(it) }
            val newSort = key +
                "[" +
                (if (asc && current?.startsWith("desc") == true) "asc" else "desc") +
                "]"
            tradeSort.value = newSort
            interactor.reload(false)
        }
    }
}
