/*
 * Sends a clicked search term to the fragment's handleSearchUri with false as the flag.
 */
package com.dorrivan.kream.ui.shop.search

internal class SearchTermClickAction(private val fragment: SearchShopFragment) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.handleSearchUri(keyword, false)
    }

}
