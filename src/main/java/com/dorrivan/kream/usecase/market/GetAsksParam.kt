package com.dorrivan.kream.usecase.market

data class GetAsksParam(
    val tab: String,
    var cursor: String? = null,
    var sort: String? = null,
    var status: String? = null
) {
    // Updates the cursor in place and returns this same instance
    fun withCursor(cursor: String?): GetAsksParam {
        // Every holder of this object sees the new cursor; copy() keeps the original.
        this.cursor = cursor
        return this
    }
}
