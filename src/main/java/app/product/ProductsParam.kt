/*
 * Keyword, category and page size stay fixed; withCursor changes the cursor in place and returns
 * this instance.
 */
package app.product

data class ProductsParam(
    val keyword: String? = null,
    val category: String? = null,
    var cursor: String? = null,
    val perPage: Int? = null,
) {
    fun withCursor(cursor: String?) = apply { this.cursor = cursor }
}
