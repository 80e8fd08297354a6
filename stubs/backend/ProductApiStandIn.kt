/*
 * Backend stand-in (Backend.kt): the product calls of app.product.ProductApi.
 */
package backend

import app.product.ProductApi
import com.dorrivan.kream.models.product.PaginatedSearchCards

class ProductApiStandIn(private val b: Backend) : ProductApi by notServed() {
    /** The search screen's cards. */
    override suspend fun searchCards(cursor: String?): PaginatedSearchCards =
        page(b.state.searchCards, cursor, 10) { PaginatedSearchCards(it) }
}
