/*
 * Backend stand-in (Backend.kt): the My tab's summary and the user's coupons of app.my.api.MyApi.
 */
package backend

import app.my.api.MyApi
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.MyCouponRedeemParam
import com.dorrivan.kream.models.my.MySellSummary
import com.dorrivan.kream.models.my.PaginatedMyCoupons
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.models.my.MyRaffleSummary
import com.dorrivan.kream.models.my.MyWishSummary
import com.dorrivan.kream.models.my.PurchaseSummary
import com.dorrivan.kream.models.my.ShoppingInfoSummary

class MyApiStandIn(private val b: Backend) : MyApi by notServed() {
    /**
     * The signed-in user's counts: buying and selling by the histories' tabs (MarketApiStandIn's
     * counts: bids or asks still bidding, orders in progress, finished ones; selling on the selling
     * list's status sets, so the My page and the selling list count alike), the wishes with their
     * first items. The portfolio's figures come from the user's owned products; the stand-in holds
     * no raffle entries, so those count none.
     */
    override suspend fun getSummary(): MySummary {
        val me = b.me()
        val buying = MarketApiStandIn(b).counts(MarketApiStandIn.BUY_TABS, buying = true)
        val selling = MarketApiStandIn(b).counts(MarketApiStandIn.SELL_TABS, buying = false)
        val wishes = UserApiStandIn(b).wishes(me, UserApiStandIn.WISH_SORTS.first().sort)
        return MySummary(
            purchaseSummary = PurchaseSummary(buying.total, buying.biddingCount, buying.pendingCount, buying.historyCount, me.deferredBidCount),
            myWishSummary = MyWishSummary(wishes.size, wishes.take(SUMMARY_ITEMS)),
            portfolioSummary = UserApiStandIn(b).portfolioSummary(me),
            mySellSummary = MySellSummary(selling.total, selling.biddingCount, selling.pendingCount, selling.historyCount, null),
            myRaffleSummary = MyRaffleSummary(0, emptyList()),
            shoppingInfoSummary = ShoppingInfoSummary(b.state.shoppingInfo)
        )
    }

    /** The coupons the signed-in user holds, in the seed's order. */
    override suspend fun getCoupons(cursor: String?): PaginatedMyCoupons {
        val me = b.me()
        val held = MarketTradeStandIn.seedCoupons(b).map { it.coupon }.filter { me.id in b.state.couponHolders[it.id].orEmpty() }
        return page(held, cursor, SUMMARY_ITEMS * 5) { PaginatedMyCoupons(it) }
    }

    /**
     * A coupon added by its code: an unknown code, or one the user already holds, is refused with a
     * message for the user (9999); else the user holds it from now on and a toast says so.
     */
    override suspend fun redeemCoupon(param: MyCouponRedeemParam): ConfirmResult {
        val me = b.me()
        val id = b.state.couponCodes[param.couponCode?.trim()] ?: param.couponId
            ?: throw ApiError(400, 9999, "유효하지 않은 쿠폰 코드입니다.")
        val holders = b.state.couponHolders[id] ?: throw ApiError(400, 9999, "유효하지 않은 쿠폰 코드입니다.")
        if (!holders.add(me.id)) throw ApiError(400, 9999, "이미 등록된 쿠폰입니다.")
        return ConfirmResult(ResultType.Toast, "쿠폰이 등록되었습니다.", null, null, null)
    }

    companion object {
        const val SUMMARY_ITEMS = 4
    }
}
