/*
 * Carries a suggest query and its paging cursor. withCursor mutates this instance and returns it,
 * rather than making a copy.
 */
package search

import androidx.compose.runtime.Stable

@Stable
data class SuggestParam(
    private val query: String = "",
    private var cursor: String? = null,
) {

    fun withCursor(cursor: String?) = apply { this.cursor = cursor }

    fun queryValue() = query

    fun cursorValue() = cursor

    fun setCursorValue(cursor: String?) {
        this.cursor = cursor
    }

}
