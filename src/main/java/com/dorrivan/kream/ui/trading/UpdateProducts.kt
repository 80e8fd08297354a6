/*
 * Stores each chart item's product in the view model's product cache.
 */
package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.ProductChartItem

internal suspend fun TradingChartViewModel.updateProducts(list: List<ProductChartItem>?) {
    val getCacheProductUseCase = getCacheProductUseCase
    // A null list or a null product is skipped.
    list?.mapNotNull { it.product }?.forEach { getCacheProductUseCase.put(it) }
}
