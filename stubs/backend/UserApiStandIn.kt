/*
 * Backend stand-in (Backend.kt): the signed-in user's calls of app.params.UserApi.
 */
package backend

import app.params.UserApi
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommend
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPasswordChangeParam
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam

class UserApiStandIn(private val b: Backend) : UserApi by notServed() {
    override suspend fun getCurrentUser(): User = b.me()

    /** The login info's changes: the email, names and bio given, and each preference given (the others stay). */
    override suspend fun updateUser(param: UserUpdateParam): User {
        val me = b.me()
        val adapter = b.moshi.adapter(UserPreferences::class.java)
        @Suppress("UNCHECKED_CAST")
        val preferences = (adapter.toJsonValue(me.preferences) as Map<String, Any?>) +
            (adapter.toJsonValue(param.preferences) as Map<String, Any?>).filterValues { it != null }
        return b.state.replaceUser(me.copy(
            email = param.email,
            username = param.username ?: me.username,
            displayName = param.displayName ?: me.displayName,
            bio = param.bio ?: me.bio,
            preferences = adapter.fromJsonValue(preferences)!!
        ))
    }

    /** The current password must match (else code 2202, which the app answers with its own message). */
    override suspend fun changePassword(param: UserPasswordChangeParam): Any {
        val me = b.me()
        if (!b.state.checkPassword(me.id, param.old)) throw ApiError(400, 2202, "현재 비밀번호가 일치하지 않습니다.")
        b.state.setPassword(me.id, param.new)
        b.state.replaceUser(me.copy(passwordChangeRequired = false))
        return emptyMap<String, Any>()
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
