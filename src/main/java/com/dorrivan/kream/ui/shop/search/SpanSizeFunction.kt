/*
 * Exposes the provider's getSpanSize as an (Int, Int) -> Int function, passing the item span size
 * and the span count unchanged.
 */
package com.dorrivan.kream.ui.shop.search

class SpanSizeFunction(private val provider: SpanSizeProvider) : (Int,Int) -> Int {
    override fun invoke(itemSpanSize: Int, spanCount: Int): Int {
        return provider.getSpanSize(itemSpanSize, spanCount)
    }
}
