/*
 * Handles a back click by cancelling the fragment's search, ignoring the view.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.View

class SearchBackClickAction(private val fragment: SearchShopFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onSearchCancel()
    }
}
