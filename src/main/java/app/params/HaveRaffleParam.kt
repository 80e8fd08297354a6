/*
 * Holds sort and cursor values, and the with methods change this instance in place and return it.
 */
package app.params

data class HaveRaffleParam(
    var sort: String? = null,
    var cursor: String? = null,
) {
    fun withCursor(cursor: String?): HaveRaffleParam {
        this.cursor = cursor
        return this
    }

    fun withSort(sort: String?): HaveRaffleParam {
        this.sort = sort
        return this
    }
}
