/*
 * Backend stand-in (Backend.kt): api.CouponService, the payment gateway the buy flow's payment step
 * starts and checks (issue 23). The gateway is a billing service and is not rebuilt: its pages are
 * not served, and a payment stays unpaid; only a test's own call (setPaid) sets one paid.
 */
package backend

import api.CouponService
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.InstantBidParam
import com.dorrivan.kream.services.payment.PaymentGatewayReady

class CouponServiceStandIn(private val b: Backend) : CouponService by notServed() {
    /** A started payment: the bid waiting for it and whether it went through. */
    private class Payment(val bid: Quote, var paid: Boolean = false)

    private val payments = mutableMapOf<String, Payment>()

    /**
     * Starts paying for buying now (or a bid at or over the lowest ask): the bid is placed and waits
     * for its payment; the answer points the app at the gateway's page, with the key it checks by.
     */
    override suspend fun other(paymentType: String, body: InstantBidParam): PaymentGatewayReady = start(body)

    override suspend fun buy95(paymentType: String, body: InstantBidParam): PaymentGatewayReady = start(body)

    override suspend fun buy100(paymentType: String, body: InstantBidParam): PaymentGatewayReady = start(body)

    override suspend fun quickPay(body: InstantBidParam): PaymentGatewayReady = start(body)

    override suspend fun naverPay(body: InstantBidParam): PaymentGatewayReady = start(body)

    /**
     * The order of a paid payment is stored (the bid meets its ask) and its detail answered. An
     * unpaid one fails, with a message for the user, and its bid is dropped.
     */
    override suspend fun checkOrderStatus(checkKey: String): BidDetail {
        val me = b.me()
        val payment = payments[checkKey]?.takeIf { it.bid.userId == me.id } ?: throw ApiError(404, 9999, "결제 정보를 찾을 수 없습니다.")
        if (!payment.paid) {
            b.trade.unpaid(payment.bid)
            throw ApiError(400, 9999, "결제가 완료되지 않았습니다.")
        }
        b.trade.paid(payment.bid)
        return b.trade.bidDetail(payment.bid, me)
    }

    /** A test's own call: the gateway reports the payment of [checkKey] as made. */
    fun setPaid(checkKey: String) {
        payments.getValue(checkKey).paid = true
    }

    private fun start(body: InstantBidParam): PaymentGatewayReady {
        val me = b.me()
        if (me.shippingAddress?._id != body.shippingAddressId) throw ApiError(400, 2103, "배송 주소를 확인해주세요.")
        val bid = b.trade.placeBid(me.id, body.productId, body.option, body.price, true, null, body.couponId?.takeIf { it != -1 })
        val key = "pg-%08d".format(bid.id)
        payments[key] = Payment(bid)
        val page = "http://127.0.0.1:${b.port}/pg/$key"
        return PaymentGatewayReady(page, "get", key, bid.id.toString(), null, null, "$page/cancel", "$page/return")
    }
}
