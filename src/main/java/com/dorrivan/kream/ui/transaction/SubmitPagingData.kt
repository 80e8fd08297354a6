/*
 * Pushes paging data into the fragment's adapter, tying submission to the view lifecycle rather
 * than the fragment's own lifecycle.
 */
package com.dorrivan.kream.ui.transaction

import androidx.paging.PagingData

internal class SubmitPagingData(
    private val fragment: TransactionListFragment,
) : (PagingData<Any>) -> Unit {
    override fun invoke(data: PagingData<Any>): Unit =
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, data)
}
