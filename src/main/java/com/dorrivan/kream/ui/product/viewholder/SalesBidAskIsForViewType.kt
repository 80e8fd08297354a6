/*
 * Claims any item that is a SalesBidAskUiState and ignores the list contents and position.
 */
package com.dorrivan.kream.ui.product.viewholder

import productitems.SalesBidAskUiState

internal object SalesBidAskIsForViewType : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is SalesBidAskUiState
    }
}
