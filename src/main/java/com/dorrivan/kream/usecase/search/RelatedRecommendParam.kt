/*
 * Holds a product id and a mutable page cursor for related-product requests.
 */
package com.dorrivan.kream.usecase.search

class RelatedRecommendParam(private val productId: Int, var cursor: String? = null) {
    fun productIdValue() = productId

    /**
     * Changes and returns this same instance rather than a copy.
     */
    fun withCursor(cursor: String?): RelatedRecommendParam {
        this.cursor = cursor
        return this
    }
}
