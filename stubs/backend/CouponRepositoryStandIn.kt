/*
 * Backend stand-in (Backend.kt): api.CouponRepository, the points screen's point code.
 */
package backend

import api.CouponRepository
import com.dorrivan.kream.models.coupon.CouponRedeemParam
import com.dorrivan.kream.models.coupon.CouponRedeemResponse
import com.dorrivan.kream.models.user.CreditHistory
import com.dorrivan.kream.models.user.HistoryType
import java.time.ZonedDateTime

class CouponRepositoryStandIn(private val b: Backend) : CouponRepository by notServed() {
    /**
     * A point code issues its credit to the signed-in user once: the user's usable credit grows by
     * it and the points history gains the entry (valid for a year). An unknown code, or one the
     * user has used, is refused with a message for the user (9999).
     */
    override suspend fun redeemCoupon(param: CouponRedeemParam): CouponRedeemResponse {
        val me = b.me()
        val code = param.couponCode.trim()
        val amount = b.state.pointCodes[code] ?: throw ApiError(400, 9999, "유효하지 않은 포인트 코드입니다.")
        if (!b.state.pointCodeUsers.getOrPut(code) { mutableSetOf() }.add(me.id)) throw ApiError(400, 9999, "이미 사용한 포인트 코드입니다.")
        val now = ZonedDateTime.now()
        b.state.replaceUser(me.copy(usableCredit = (me.usableCredit ?: 0.0) + amount))
        b.state.creditHistory.getOrPut(me.id) { mutableListOf() } +=
            CreditHistory("포인트 코드 적립", code, null, now, HistoryType.ISSUED, now.plusYears(1), amount)
        return CouponRedeemResponse(amount.toInt(), now.plusYears(1))
    }
}
