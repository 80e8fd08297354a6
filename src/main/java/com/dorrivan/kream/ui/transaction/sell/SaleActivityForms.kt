package com.dorrivan.kream.ui.transaction.sell

/*
 * SaleActivity's screens under the names it opens them by: the older selling history's list and detail
 * (SaleListFragment, SaleDetailFragment: only their Hilt bases are in the tree) are the built selling list and
 * selling detail, SellingListFragment and SellingDetailFragment.
 */

typealias SaleDetailFragment = SellingDetailFragment

typealias SaleListFragment = SellingListFragment

/** A new ask for the detail on screen: its arguments name that ask, as the selling detail's own (askId). */
fun SellingDetailFragment.setAskId(askId: Int) {
    arguments = SellingDetailArgs(askId).toBundle()
}
