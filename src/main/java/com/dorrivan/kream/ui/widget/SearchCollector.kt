package com.dorrivan.kream.ui.widget

/**
 * The paged lists' footer of load state with its retry, under the name ui/transaction's TransactionListFragment
 * imports it by: PagingLoadStateAdapter.
 */
typealias SearchCollector = PagingLoadStateAdapter
