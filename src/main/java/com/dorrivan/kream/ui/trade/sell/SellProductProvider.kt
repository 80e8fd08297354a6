/*
 * Function object that returns the product it was built with on every call.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.models.product.Product

/**
 * 판매 상품 값을 반환합니다.
 */
internal class SellProductProvider(
    private val product: Product?,
) : () -> Product? {
    override fun invoke(): Product? = product
}
