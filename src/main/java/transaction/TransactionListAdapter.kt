package transaction

import com.dorrivan.kream.ui.transaction.TransactionListFragment

/**
 * The parent of a transaction list page (written from its caller, ui/transaction's TransactionListFragment, which
 * takes its parent fragment as one): told when a page comes back to the screen and before the page reloads.
 */
interface TransactionListAdapter {
    fun onListResumed(fragment: TransactionListFragment)
    fun onListRefresh()
}
