/*
 * Holds sort and cursor values, and the with methods change this instance in place and return it.
 */
package app.params

data class HaveBrandParam(
    var sort: String? = null,
    var cursor: String? = null,
) {
    fun withCursor(cursor: String?): HaveBrandParam {
        this.cursor = cursor
        return this
    }

    fun withSort(sort: String?): HaveBrandParam {
        this.sort = sort
        return this
    }
}
