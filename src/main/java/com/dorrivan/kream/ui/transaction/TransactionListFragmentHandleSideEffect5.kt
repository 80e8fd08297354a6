/*
 * Callback taking a result key and bundle, both unused, that calls closeTransactionList.
 */
package com.dorrivan.kream.ui.transaction

import android.os.Bundle

class TransactionListFragmentHandleSideEffect5(
    private val fragment: TransactionListFragment
) : (String, Bundle) -> Unit {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.closeTransactionList()
    }
}
