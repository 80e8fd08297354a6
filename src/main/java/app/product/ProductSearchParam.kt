/*
 * Mutable search arguments; withCursor sets the cursor in place and returns this instance.
 */
package app.product

class ProductSearchParam(
    var perPage: Int? = 0,
    var keyword: String? = null,
    var cursor: String? = null,
    var category: String? = null,
) {
    fun withCursor(cursor: String?) = apply { this.cursor = cursor }
}
