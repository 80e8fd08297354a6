/*
 * Home tab request parameters; withCursor changes this same instance and returns it, not a copy.
 */
package com.dorrivan.kream.usecase.home

data class GetHomeTabParam(
    val tabId: Int,
    val tabKey: String? = null,
    var cursor: String? = null
) {
    fun withCursor(cursor: String?) = apply {
        this.cursor = cursor
    }
}
