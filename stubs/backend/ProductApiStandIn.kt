/*
 * Backend stand-in (Backend.kt): the product calls of app.product.ProductApi.
 */
package backend

import app.product.ProductApi
import com.dorrivan.kream.models.product.PaginatedSearchCards
import com.dorrivan.kream.models.social.PaginatedSocialUser

class ProductApiStandIn(private val b: Backend) : ProductApi by notServed() {
    /** The search screen's cards. */
    override suspend fun searchCards(cursor: String?): PaginatedSearchCards =
        page(b.state.searchCards, cursor, 10) { PaginatedSearchCards(it) }

    /** The profiles that saved a brand (the brand page's "saved by" list), the latest saver first. */
    override suspend fun brandWishUsers(brandName: String, cursor: String?): PaginatedSocialUser {
        val social = b.state.social
        val savers = social.brandSavers[b.state.brandNamed(brandName).name].orEmpty().reversed().mapNotNull { social.findUser(it) }
        return page(social.usersFor(savers, social.profileOf(b.user())), cursor, 30) { PaginatedSocialUser(null, null, null, it) }
    }
}
