/*
 * Backend stand-in (Backend.kt): the My tab's summary of app.my.api.MyApi.
 */
package backend

import app.my.api.MyApi
import com.dorrivan.kream.models.my.MySellSummary
import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.models.my.MyRaffleSummary
import com.dorrivan.kream.models.my.MyWishSummary
import com.dorrivan.kream.models.my.PurchaseSummary
import com.dorrivan.kream.models.my.ShoppingInfoSummary

class MyApiStandIn(private val b: Backend) : MyApi by notServed() {
    /**
     * The signed-in user's counts: buying from their bids, selling from their asks (pending ones
     * still bidding, matched ones in progress, the rest finished), the wishes with their first
     * items. The portfolio's figures come from the
     * user's owned products; the stand-in holds no raffle entries, so those count none.
     */
    override suspend fun getSummary(): MySummary {
        val me = b.me()
        val bids = b.state.bids.filter { it.userId == me.id }
        val asks = b.state.asks.filter { it.userId == me.id }
        val wishes = UserApiStandIn(b).wishes(me, UserApiStandIn.WISH_SORTS.first().sort)
        return MySummary(
            purchaseSummary = PurchaseSummary(
                bids.size, bids.count { it.status == "pending" }, bids.count { it.status == "matched" },
                bids.count { it.status != "pending" && it.status != "matched" }, me.deferredBidCount
            ),
            myWishSummary = MyWishSummary(wishes.size, wishes.take(SUMMARY_ITEMS)),
            portfolioSummary = UserApiStandIn(b).portfolioSummary(me),
            mySellSummary = MySellSummary(
                asks.size, asks.count { it.status == "pending" }, asks.count { it.status == "matched" },
                asks.count { it.status != "pending" && it.status != "matched" }, null
            ),
            myRaffleSummary = MyRaffleSummary(0, emptyList()),
            shoppingInfoSummary = ShoppingInfoSummary(null)
        )
    }

    companion object {
        const val SUMMARY_ITEMS = 4
    }
}
