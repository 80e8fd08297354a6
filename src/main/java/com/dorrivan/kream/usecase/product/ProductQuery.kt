package com.dorrivan.kream.usecase.product

/**
 * As a data class, equality and hashing cover all three fields.
 */
data class ProductQuery(val id: Int, val option: String? = null, val baseProductId: Int? = null) {
    companion object {
        /** The form the portfolio's add screen builds it in. */
        operator fun invoke(productId: Int, option: String?) = ProductQuery(productId, option)
        /** The storage-sell options' form: the product read as its own base product. */
        operator fun invoke(productId: Int, originProductId: Int?) = ProductQuery(productId, null, originProductId)
    }
}
