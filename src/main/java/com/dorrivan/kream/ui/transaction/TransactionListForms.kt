package com.dorrivan.kream.ui.transaction

import android.util.Log
import app.ui.binding.RowTwolineBinding
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.util.BasePagingAdapter
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.adapterDelegateViewBinding
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import transactionlist.OpenStatusFilterEffect
import transactionlist.TransactionListSideEffect

/*
 * The older transaction list's called forms (TransactionListFragment, a page of the transaction history
 * that nothing in the built app creates), written from the fragment's calls: its paged adapter and the view model's
 * members under the forms it calls them in.
 */

/**
 * A page's paged rows: the filter header (a tap opens the status filter), the transactions (a tap opens the row)
 * and the empty row, each a line of text. The column sort ([sortItem]) and the rows' last-column actions
 * ([onActionClick]) are taken as the fragment hands them; these plain rows have no sort columns or action buttons.
 */
fun TransactionPagingAdapter(
    tradeType: Int = 0,
    onFilterClick: (TransactionListItem.SortItem?) -> Unit,
    sortItem: (String, Boolean) -> Unit,
    onItemClick: (TransactionListItem.TransactionItem) -> Unit,
    onActionClick: ((TransactionListItem.TransactionItem) -> Unit)? = null,
): BasePagingAdapter = BasePagingAdapter(
    ItemComparatorDiffCallback<Any> { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<TransactionListItem.SortItem, Any, RowTwolineBinding>({ inflater, parent ->
        RowTwolineBinding.inflate(inflater, parent, false)
    }) {
        binding.firstTextView.setOnClickListener { onFilterClick(item) }
        onBind { binding.firstTextView.text = item.filter ?: item.tradeType.name }
    },
    adapterDelegateViewBinding<TransactionListItem.TransactionItem, Any, RowTwolineBinding>({ inflater, parent ->
        RowTwolineBinding.inflate(inflater, parent, false)
    }) {
        binding.firstTextView.setOnClickListener { onItemClick(item) }
        onBind { binding.firstTextView.text = listOfNotNull(item.title, item.description, item.lastColumnTitle).joinToString("\n") }
    },
    adapterDelegateViewBinding<TransactionListItem.EmptyItem, Any, RowTwolineBinding>({ inflater, parent ->
        RowTwolineBinding.inflate(inflater, parent, false)
    }) {
        onBind { binding.firstTextView.text = "" }
    },
)

/** The status the header's filter stands on (the header's filter text as a status), none for all. */
val TransactionListItem.SortItem.status: TransactionStatus?
    get() = TransactionStatus.entries.firstOrNull { it.name.equals(filter, ignoreCase = true) }

/** The header's filter tap with the status it stands on, or none: opens the status filter on the page's tab. */
@JvmName("onClickFilterItemOrAll")
internal fun TransactionListViewModel.onClickFilterItem(status: TransactionStatus?) {
    intent { postSideEffect(OpenStatusFilterEffect(tab, tradeType, status)) }
}

/**
 * The page's side effects as the fragment hands them back: the older list's navigation (SideEffectHandler, its
 * separate step) is not this form's; the effect is logged.
 */
fun TransactionListViewModel.onEvent(effect: TransactionListSideEffect) {
    Log.d("TransactionList", "side effect $effect")
}
