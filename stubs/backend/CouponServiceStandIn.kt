/*
 * Backend stand-in (Backend.kt): api.CouponService, the payment gateway the buy flow's payment step
 * starts and checks (a 95 or 100 purchase's own calls too), and the card registration the payment methods page starts.
 * The gateway is a billing service and is not rebuilt: its pages are not served, a payment stays
 * unpaid and a card unregistered; only a test's own call (setPaid, registerCard) pays or registers.
 */
package backend

import api.CouponService
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.InstantBidParam
import com.dorrivan.kream.models.market.TransactionType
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

    override suspend fun buy95(paymentType: String, body: InstantBidParam): PaymentGatewayReady = start(body, TransactionType.Buy95)

    override suspend fun buy100(paymentType: String, body: InstantBidParam): PaymentGatewayReady = start(body, TransactionType.Buy100)

    override suspend fun naverPayBuy95(body: InstantBidParam): PaymentGatewayReady = start(body, TransactionType.Buy95)

    override suspend fun naverPayBuy100(body: InstantBidParam): PaymentGatewayReady = start(body, TransactionType.Buy100)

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

    /** A card registration started at the gateway: its user and its method. */
    private class Registration(val userId: Int, val method: String, var registered: Boolean = false)

    private val registrations = mutableMapOf<String, Registration>()

    /**
     * Starts registering a card: the answer points the app at the gateway's page, with the key the
     * app checks the registration by. The gateway registers nothing here.
     */
    override suspend fun getBillingKeyStart(): PaymentGatewayReady = register("card")

    override suspend fun getQuickPayRegisterStart(): PaymentGatewayReady = register("iamport_quickpay")

    /** A registered card is answered as done; one the gateway did not register fails, with a message for the user. */
    override suspend fun checkStatus(checkKey: String): retrofit2.Response<Unit> {
        val registration = registrations[checkKey]?.takeIf { it.userId == b.me().id } ?: throw ApiError(404, 9999, "결제수단 등록 정보를 찾을 수 없습니다.")
        if (!registration.registered) throw ApiError(400, 9999, "결제수단 등록이 완료되지 않았습니다.")
        return retrofit2.Response.success(Unit)
    }

    /** A test's own call: the gateway registers the card of [checkKey] (the user's first card is the default one). */
    fun registerCard(checkKey: String, cardName: String, last4: String) {
        val registration = registrations.getValue(checkKey)
        val cards = b.state.payments.getOrPut(registration.userId) { mutableListOf() }
        val id = (b.state.payments.values.flatten().maxOfOrNull { it.id } ?: 40) + 1
        cards += com.dorrivan.kream.models.user.UserPayment(
            null, id, cards.isEmpty(), cardName, cardName, last4, null, null, null, null, null, registration.method, "stand-in", null
        )
        registration.registered = true
        b.state.cardsChanged(registration.userId)
    }

    private fun register(method: String): PaymentGatewayReady {
        val me = b.me()
        val key = "billing-%04d-%d".format(me.id, registrations.size + 1)
        registrations[key] = Registration(me.id, method)
        val page = "http://127.0.0.1:${b.port}/pg/$key"
        return PaymentGatewayReady(page, "get", key, null, null, null, "$page/cancel", "$page/return")
    }

    /** A test's own call: the gateway reports the payment of [checkKey] as made. */
    fun setPaid(checkKey: String) {
        payments.getValue(checkKey).paid = true
    }

    /** [type]: a 95 or 100 purchase's payment, which places the bid for its item (MarketTradeStandIn.placeBid). */
    private fun start(body: InstantBidParam, type: TransactionType? = null): PaymentGatewayReady {
        val me = b.me()
        if (!b.trade.ownAddress(me.id, body.shippingAddressId)) throw ApiError(400, 2103, "배송 주소를 확인해주세요.")
        val bid = b.trade.placeBuyNow(me.id, body.productId, body.option, body.price, body.couponId?.takeIf { it != -1 }, body.shippingAddressId, body.paymentMethod, type, body.inventoryItemId, body.credit, body.useCredit)
        val key = "pg-%08d".format(bid.id)
        payments[key] = Payment(bid)
        val page = "http://127.0.0.1:${b.port}/pg/$key"
        return PaymentGatewayReady(page, "get", key, bid.id.toString(), null, null, "$page/cancel", "$page/return")
    }
}
