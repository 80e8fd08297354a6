/*
 * Holds sort and cursor values, and the with methods change this instance in place and return it.
 */
package app.params

data class HaveWishParam(
    var sort: String? = null,
    var cursor: String? = null,
) {
    fun withCursor(cursor: String?): HaveWishParam {
        this.cursor = cursor
        return this
    }

    fun withSort(sort: String?): HaveWishParam {
        this.sort = sort
        return this
    }
}
