/*
 * Backend stand-in (Backend.kt): the signed-in user's calls of app.params.UserApi.
 */
package backend

import app.params.UserApi
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.product.ProductBrand
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.services.user.BrandWishParam
import com.dorrivan.kream.models.user.PaginatedRaffle
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommend
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.models.user.UpdateWishesResult
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.user.WishesParam

class UserApiStandIn(private val b: Backend) : UserApi by notServed() {
    override suspend fun getCurrentUser(): User = b.me()

    /**
     * A wish toggle (issue 20: Home's product cards): the product's wished options become the ones
     * sent (none: the product is no longer wished); an option the product lacks is refused.
     */
    override suspend fun updateWishes(param: WishesParam): UpdateWishesResult {
        val user = b.me()
        val product = b.state.product(param.productId) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")
        val options = param.options.map { key -> product.productOptions.orEmpty().firstOrNull { it.key == key } ?: throw ApiError(400, 9999, "존재하지 않는 옵션입니다.") }
        val wishes = b.state.wishes.getOrPut(user.id) { mutableMapOf() }
        if (options.isEmpty()) wishes.remove(product.id) else wishes[product.id] = options.map { it.key }.toMutableSet()
        return UpdateWishesResult(product.id, options)
    }

    /** The product raffles whose alerts the user turned on (issue 20), closing soonest first. */
    override suspend fun getRaffles(sort: String?, cursor: String?): PaginatedRaffle {
        val user = b.me()
        val subscribed = b.state.raffleSubscriptions[user.id].orEmpty()
        val records = b.state.productRaffles.filter { it.productId in subscribed }.sortedBy { it.dateEnd }
        return page(records, cursor, 20) { PaginatedRaffle(it.mapNotNull { record -> b.productRaffle(record, user) }, null) }
    }

    /**
     * The Saved tab's wishes: each wished option of the user, newest first (the order they were
     * saved) or by the lowest pending ask; selling and buying tell whether the user has a pending
     * ask or bid on it. The stand-in keeps no date of a wish.
     */
    override suspend fun getWishes(sort: String?, cursor: String?): PaginatedWish {
        val choice = WISH_SORTS.firstOrNull { it.sort == sort } ?: WISH_SORTS.first()
        return page(wishes(b.me(), choice.sort), cursor, 20) { PaginatedWish(Sorting(choice.sort, WISH_SORTS), it) }
    }

    /** The Saved tab's recommendations from the products the user viewed: the stand-in records no views, so none. */
    override suspend fun getRecentlyViewedRecommend(cursor: String?, name: String?): PaginatedProductRecommend {
        b.me()
        return page(emptyList<ProductRecommend>(), cursor, 20) { PaginatedProductRecommend(null, it, null) }
    }

    // A brand's save (job 14; the brand page and the search result's brands): toggles it among
    // the user's saved brands and its savers, and answers the brand's new count.

    override suspend fun addBrandWish(brandWishParam: BrandWishParam): BrandWishResponse =
        brandWish(brandWishParam.brandName, true)

    override suspend fun deleteBrandWish(brandName: String): BrandWishResponse = brandWish(brandName, false)

    private fun brandWish(name: String, save: Boolean): BrandWishResponse {
        val me = b.me()
        val brand = b.state.products.mapNotNull { it.brand }.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: throw ApiError(404, 404, "존재하지 않는 브랜드입니다.")
        if (save) b.state.savedBrands(me.id) += brand.name else b.state.savedBrands(me.id) -= brand.name
        // the user's style profile joins or leaves the brand's savers (its "saved by" list)
        b.state.social.profileOf(me)?.let { profile ->
            b.state.social.brandSavers.getOrPut(brand.name) { mutableSetOf() }.apply { remove(profile); if (save) add(profile) }
        }
        val counter = ProductBrandCounter(brand.id, b.state.brandSaves(brand.name))
        return BrandWishResponse(ProductBrand(brand.id, brand.name, null, brand.logo, counter), counter, null)
    }

    /** The user's wished options as the app reads them, in the given sort (the My tab's summary reads them too). */
    fun wishes(me: User, sort: String): List<UserWish> {
        val wished = b.state.wishes[me.id].orEmpty().flatMap { (productId, options) ->
            val product = b.state.product(productId) ?: return@flatMap emptyList()
            options.mapNotNull { key -> product.productOptions.orEmpty().firstOrNull { it.key == key }?.let { product to it } }
        }.reversed()
        val sorted = if (sort == "lowest_ask") {
            wished.sortedBy { (product, option) -> b.state.productFor(product, me, option.key).market?.lowestAsk ?: Double.MAX_VALUE }
        } else wished
        return sorted.map { (product, option) ->
            UserWish(
                id = option.id ?: product.id,
                productId = product.id,
                productOption = option,
                dateCreated = "",
                userId = me.id,
                product = b.state.productFor(product, me, option.key),
                selling = b.state.asks.any { it.userId == me.id && it.productId == product.id && it.option == option.key && it.status == "pending" },
                buying = b.state.bids.any { it.userId == me.id && it.productId == product.id && it.option == option.key && it.status == "pending" }
            )
        }
    }

    companion object {
        val WISH_SORTS = listOf(SortingChoice("date_created", "Recently saved"), SortingChoice("lowest_ask", "Lowest ask"))
    }
}
