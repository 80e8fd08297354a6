/*
 * Holds mutable paging and search settings for a sales list request.
 */
package com.dorrivan.kream.usecase.product

class SalesParam(
    var pageSize: Int? = 0,
    var keyword: String? = null,
    var cursor: String? = null,
    var sort: String? = null
) {
    /**
     * Sets the cursor on this same instance and returns it for chaining.
     */
    fun withCursor(cursor: String?) : SalesParam {
        this.cursor = cursor
        return this
    }
}
