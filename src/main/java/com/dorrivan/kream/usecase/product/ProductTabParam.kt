/*
 * Carries the tab, sort, filters, delivery flag and paging cursor for a shop tab request.
 */
package com.dorrivan.kream.usecase.product

data class ProductTabParam(val tabKey: String,
                           val sort: String? = null,
                           val filterMap: Map<String, String> = HashMap(),
                           val quickDelivery: Boolean? = null,
                           var cursor: String? = null,
                           val perPage: Int? = null) {
    /**
     * Returns true for a non-empty sort, a non-empty filter map or quickDelivery exactly true; a
     * null quickDelivery counts as inactive.
     */
    fun hasActiveFilter(): Boolean = this.sort.isNullOrEmpty().not() || this.filterMap.isEmpty().not() || true == this.quickDelivery
    /**
     * Changes this instance and returns it, not a copy, so every holder of the object sees the new
     * cursor.
     */
    fun withCursor(cursor: String?) : ProductTabParam {
        this.cursor = cursor
        return this
    }
}
