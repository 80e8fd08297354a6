/*
 * Backend stand-in (Backend.kt): the calls of app.my.api.MyApi.
 */
package backend

import app.my.api.MyApi
import com.dorrivan.kream.models.my.MyRaffleSummary
import com.dorrivan.kream.models.my.MySellSummary
import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.models.my.MyWishSummary
import com.dorrivan.kream.models.my.PurchaseSummary
import com.dorrivan.kream.models.my.ShoppingInfoSummary
import com.dorrivan.kream.models.my.UserWish

class MyApiStandIn(private val b: Backend, private val users: UserApiStandIn) : MyApi by notServed() {
    /**
     * The signed-in user's summary: the bids (buying) and asks (selling) by state, the wished
     * options, and the portfolio's figures.
     */
    override suspend fun getSummary(): MySummary {
        val user = b.me()
        val bids = b.state.bids.filter { it.userId == user.id }
        val asks = b.state.asks.filter { it.userId == user.id }
        val wished = b.state.wishes[user.id].orEmpty().flatMap { (productId, options) ->
            val product = b.state.product(productId) ?: return@flatMap emptyList()
            options.mapNotNull { key -> product.productOptions.orEmpty().firstOrNull { it.key == key } }.map { option ->
                UserWish(productId * 1000 + (option.id ?: 0), productId, option, "", user.id, b.state.productFor(product, user), false, false)
            }
        }
        return MySummary(
            purchaseSummary = PurchaseSummary(bids.size, bids.count { it.status == "pending" }, bids.count { it.status == "matched" }, bids.count { it.status != "pending" && it.status != "matched" }, 0),
            myWishSummary = MyWishSummary(wished.size, wished),
            portfolioSummary = users.portfolioSummary(user),
            mySellSummary = MySellSummary(asks.size, asks.count { it.status == "pending" }, asks.count { it.status == "matched" }, asks.count { it.status != "pending" && it.status != "matched" }, 0),
            myRaffleSummary = MyRaffleSummary(0, emptyList()),
            shoppingInfoSummary = ShoppingInfoSummary(null),
        )
    }
}
