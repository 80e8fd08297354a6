/*
 * Backend stand-in (Backend.kt): the trading calls of app.market.api.MarketApi that the buy and
 * sell screens make (ui/trade): a price's preview and review, placing an ask or a bid, an ask or
 * bid read back, the user's coupons a purchase may use (a bid placed with one records its discount
 * and uses the coupon up). Real logic on the state's asks, bids and sales
 * (State.kt): an ask meets the highest standing bid at or above its price, a bid the lowest
 * standing ask at or below it, and the trade is recorded as a sale (the product's market figures
 * follow). A bid that buys now waits for its payment (Payments.kt), as the payment gateway is not
 * rebuilt. A 95 purchase buys an item of the 95 inventory (State.inventory95), a 100 purchase (the
 * size dialog's quick buy) the size's cheapest stored item selling live in the warehouse
 * (State.inventory, storage selling's): each at its own price, waiting for its payment too.
 * A product its brand sells itself (release category "brand", its sale_info) is bought now
 * from the brand at the brand's price for the option, with no ask: the bid waits for its payment
 * and, once paid, is the brand's sale. A purchase may use the buyer's points (the review's points row): the total is
 * less the points used, and placing it spends them (a bid dropped unpaid gives them back).
 */
package backend

import app.market.api.MarketApi
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.my.CouponFooter
import com.dorrivan.kream.models.my.CouponStatus
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.AskParam
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.PaymentItem
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.ReviewBidCouponsParam
import com.dorrivan.kream.models.market.TransactionResult
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.market.SectionType as MarketSectionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.models.user.CreditHistory
import com.dorrivan.kream.models.user.HistoryType
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.market.PreviewAskParam
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.services.market.ReviewAskParam
import com.dorrivan.kream.services.market.ReviewBidParam
import java.util.Date
import java.time.ZonedDateTime
import java.util.Locale

class MarketTradeStandIn(private val b: Backend) : MarketApi by notServed() {
    private val state get() = b.state

    /**
     * What a placed ask or bid adds to its Quote: how it was placed, its days, when it met its match, a bid's coupon
     * discount, what a 95 or 100 purchase buys (its type and the item's id), and whether it buys from the brand.
     */
    class Placed(val instant: Boolean, val days: Int?, val dateCreated: Date = Date(), val couponDiscount: Double? = null, val stock: Pair<TransactionType, Int>? = null,
                 val fromBrand: Boolean = false, val credit: Double? = null) {
        val expiresAt: Date? = days?.let { Date(dateCreated.time + it * 24L * 3600 * 1000) }
        var dateMatched: Date? = null
    }

    /** A coupon the users may use (seed.json's "coupons"): its discount, from a minimum price. */
    class CouponOffer(val coupon: com.dorrivan.kream.models.my.Coupon, val discount: Double, val minimumPrice: Double)

    private val placed = mutableMapOf<Quote, Placed>()
    private val coupons: List<CouponOffer> = seedCoupons(b)

    private fun info(quote: Quote): Placed = placed.getOrPut(quote) { Placed(false, null) }

    private fun nextId(): Int = (state.asks + state.bids).maxOf { it.id } + 1

    /**
     * An ask of [userId]: it meets the highest standing bid at or above its price (selling now
     * always does, or fails), else it stands. The trade is a sale at the bid's price.
     */
    fun placeAsk(userId: Int, productId: Int, option: String, price: Double, instant: Boolean, days: Int?, addressId: Int? = null): Quote {
        val bid = state.bids.filter { it.productId == productId && it.option == option && it.status == "pending" && it.userId != userId && it.price >= price }
            .maxByOrNull { it.price }
        if (instant && bid == null) throw ApiError(400, 2113, "판매할 수 있는 구매 입찰이 없습니다.")
        val ask = Quote(nextId(), productId, option, bid?.price ?: price, userId)
        placed[ask] = Placed(instant || bid != null, if (bid == null) days else null)
        // the return address picked on the review, and the card a penalty is charged to (the seller's card now)
        ask.addressId = addressId
        ask.payment = state.user(userId)?.payment
        state.asks += ask
        bid?.let { match(ask, it) }
        return ask
    }

    /**
     * A bid of [userId]. One that buys now waits for its payment (status "payment"); [paid] then
     * lets it meet the lowest ask. Any other stands until an ask meets it.
     */
    fun placeBid(userId: Int, productId: Int, option: String, price: Double, instant: Boolean, days: Int?, couponId: Int? = null, addressId: Int? = null, paymentMethod: String? = null,
                 type: TransactionType? = null, itemId: Int? = null, fromBrand: Boolean = false, credit: Double? = null): Quote {
        val stock = variant(type)?.let { it to stock(it, userId, productId, option, price, itemId) }
        if (stock == null && instant && !fromBrand && lowestAsk(productId, option, userId)?.let { it <= price } != true) {
            throw ApiError(400, 2113, "즉시 구매할 수 있는 판매 입찰이 없습니다.")
        }
        val discount = coupon(couponId, price, userId)
        val bid = Quote(nextId(), productId, option, price, userId, if (instant || stock != null) "payment" else "pending")
        placed[bid] = Placed(instant || stock != null, if (instant || stock != null) null else days, couponDiscount = discount, stock = stock, fromBrand = fromBrand, credit = credit)
        // the address and payment method picked on the review, and what a card simple payment (or a quick pay) charges
        bid.addressId = addressId
        bid.paymentMethod = paymentMethod
        bid.payment = charged(userId, paymentMethod)
        // the coupon is used up by the bid that carries it
        if (discount != null) state.couponHolders[couponId]?.remove(userId)
        // so are the points it uses
        credit?.let { movePoints(userId, -it, HistoryType.DEDUCTED, "구매 시 사용", bid) }
        state.bids += bid
        return bid
    }

    /** Buying now at [price] (the payment gateway's start): from the brand, at its price, when the brand sells the product itself. */
    fun placeBuyNow(userId: Int, productId: Int, option: String, price: Double, couponId: Int?, addressId: Int?, paymentMethod: String?,
                    type: TransactionType?, itemId: Int?, credit: Double? = null, useCredit: Boolean = false): Quote {
        val product = option(productId, option)
        val fromBrand = isBrandSale(product)
        if (fromBrand) checkBrandPrice(product, option, price)
        return placeBid(userId, productId, option, price, true, null, couponId, addressId, paymentMethod, type, itemId, fromBrand, points(userId, price, credit, useCredit))
    }

    /**
     * The payment of a bid that buys now went through: it meets the lowest ask at or under its price; a 95 or 100
     * purchase buys its item (the 95 item is sold out, the stored item sold), unless another purchase took it first;
     * one bought from the brand is the brand's sale at the bid's price.
     */
    fun paid(bid: Quote) {
        if (bid.status != "payment") return
        info(bid).stock?.let { (type, id) ->
            val available = if (type == TransactionType.Buy95) state.inventory95.any { it.id == id && !it.isSoldOut }
                else state.inventory.any { it.id == id && it.status == TransactionStatus.LIVE }
            if (!available) return drop(bid)
            if (type == TransactionType.Buy95) {
                val index = state.inventory95.indexOfFirst { it.id == id }
                state.inventory95[index] = state.inventory95[index].copy(isSoldOut = true)
            } else {
                state.inventory.first { it.id == id }.status = TransactionStatus.PAYOUT_COMPLETED
            }
        }
        if (info(bid).stock != null || info(bid).fromBrand) {
            bid.status = "matched"
            info(bid).dateMatched = Date()
            state.sales += Sale(bid.productId, bid.option, bid.price, java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date()))
            return
        }
        val ask = state.asks.filter { it.productId == bid.productId && it.option == bid.option && it.status == "pending" && it.userId != bid.userId && it.price <= bid.price }
            .minByOrNull { it.price }
        if (ask == null) return drop(bid)
        bid.price = ask.price
        match(ask, bid)
    }

    /** The payment failed or was left: the bid that waited for it is dropped. */
    fun unpaid(bid: Quote) {
        if (bid.status == "payment") drop(bid)
    }

    /** A bid that buys nothing is canceled, and gives back the points it used. */
    private fun drop(bid: Quote) {
        bid.status = "canceled"
        info(bid).credit?.let { movePoints(bid.userId, it, HistoryType.REFUNDED, "환불 적립", bid) }
    }

    /** Adds [amount] (spent, when negative) to [userId]'s points, with its line for [bid]'s order in their points history. */
    private fun movePoints(userId: Int, amount: Double, type: HistoryType, title: String, bid: Quote) {
        val user = state.user(userId) ?: return
        state.replaceUser(user.copy(usableCredit = (user.usableCredit ?: 0.0) + amount))
        state.creditHistory.getOrPut(userId) { mutableListOf() } += CreditHistory(title, "B-%08d".format(bid.id), null, ZonedDateTime.now(), type, null, amount)
    }

    /**
     * The points [userId] uses on a purchase at [price]: the amount asked for ([credit]), or all they hold when
     * [useCredit] asks for the most (a bid's "use all points"); never more than the price. Asking for more than they
     * hold is refused (2109: the app turns its points off). Null when none are used.
     */
    private fun points(userId: Int, price: Double, credit: Double?, useCredit: Boolean): Double? {
        val held = state.user(userId)?.usableCredit ?: 0.0
        if ((credit ?: 0.0) > held) throw ApiError(400, 2109, "보유 포인트를 초과했습니다.")
        val asked = if (credit != null) credit else if (useCredit) held else 0.0
        return minOf(asked, price).takeIf { it > 0 }
    }

    private fun match(ask: Quote, bid: Quote) {
        val now = Date()
        ask.status = "matched"
        bid.status = "matched"
        info(ask).dateMatched = now
        info(bid).dateMatched = now
        state.sales += Sale(ask.productId, ask.option, ask.price, java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(now))
    }

    private fun lowestAsk(productId: Int, option: String, except: Int): Double? =
        state.asks.filter { it.productId == productId && it.option == option && it.status == "pending" && it.userId != except }.minOfOrNull { it.price }

    /** The 95 or 100 purchase a transaction type (or the server's inventory type, "95" or "100") names; null for others. */
    private fun variant(type: TransactionType?): TransactionType? = type?.takeIf { it == TransactionType.Buy95 || it == TransactionType.Buy100 }

    private fun variant(inventoryType: String?): TransactionType? =
        variant(TransactionType.values().firstOrNull { it.serverInventoryType() != null && it.serverInventoryType() == inventoryType })

    /**
     * The size's 100 stock for [except]'s purchase: the cheapest stored item of the product's option selling live in the
     * warehouse (storage selling's, at its asking price) that is not theirs; the size dialog's lowest100 is its price.
     */
    fun stock100(productId: Int, option: String, except: Int?): StoredItem? =
        state.inventory.filter { it.productId == productId && it.option == option && it.status == TransactionStatus.LIVE && it.price != null && it.userId != except }
            .minByOrNull { it.price!! }

    /**
     * What a 95 or 100 purchase of [userId] buys at [price], by its id: the 95 inventory's item [itemId] of the product's
     * option, on sale; or the size's 100 stock. A sold-out item, no stock or another price is refused with a message the
     * app shows (9999).
     */
    private fun stock(type: TransactionType, userId: Int, productId: Int, option: String, price: Double, itemId: Int?): Int {
        val (id, itemPrice) = if (type == TransactionType.Buy95) {
            val item = state.inventory95.firstOrNull { it.id == itemId && it.productId == productId && it.productOption?.key == option }
                ?: throw ApiError(404, 9999, "상품을 찾을 수 없습니다.")
            if (item.isSoldOut) throw ApiError(400, 9999, "품절된 상품입니다.")
            item.id to item.price
        } else {
            val item = stock100(productId, option, userId) ?: throw ApiError(400, 9999, "빠른배송으로 구매할 수 있는 상품이 없습니다.")
            item.id to item.price
        }
        if (itemPrice != price) throw ApiError(400, 9999, "판매 가격이 변경되었습니다. 다시 확인해주세요.")
        return id
    }

    override suspend fun previewAsk(param: PreviewAskParam): PreviewAsk {
        val me = b.me()
        val product = option(param.productId, param.option)
        checkPrice(param.price)
        val fees = AskFees(param.price)
        return PreviewAsk(
            price = param.price, allowedPaymentMethods = null, totalPayout = fees.payout, penaltyPercentage = PENALTY,
            authenticationFee = fees.authentication, processingFee = fees.processing, processingFeeTooltipMessage = PROCESSING_NOTE,
            shippingFee = null, alreadyBid = standing(state.asks, me, param.productId, param.option),
            items = listOf(priceSection(product, param.option, param.price, fees.payout, SELL_TITLE, button(askLabel(param.price, param.price <= (highestBid(param.productId, param.option) ?: -1.0), fees.payout)))),
            warning = null, productTransactionInfo = null, transactionKey = key("ask", param.productId, param.option, param.price),
            agreements = agreements(SELL_AGREEMENTS),
        )
    }

    override suspend fun reviewAsk(param: ReviewAskParam): ReviewAsk {
        val me = b.me()
        val product = option(param.productId, param.option)
        checkPrice(param.price)
        if (param.isInstant && (highestBid(param.productId, param.option) ?: -1.0) < param.price) {
            throw ApiError(400, 2113, "판매할 수 있는 구매 입찰이 없습니다.")
        }
        val fees = AskFees(param.price)
        return ReviewAsk(
            price = param.price, allowedPaymentMethods = listOf(PENALTY_CARD), totalPayout = fees.payout, penaltyPercentage = PENALTY,
            authenticationFee = fees.authentication, processingFee = fees.processing, processingFeeTooltipMessage = PROCESSING_NOTE,
            shippingFee = null, alreadyBid = standing(state.asks, me, param.productId, param.option),
            items = listOf(priceSection(product, param.option, param.price, fees.payout, SELL_TITLE, button(askLabel(param.price, param.isInstant, fees.payout))), PAYMENT_SECTION),
            warning = null, productTransactionInfo = null, transactionKey = key("ask", param.productId, param.option, param.price),
            agreements = agreements(SELL_AGREEMENTS),
        )
    }

    /**
     * Places the ask. Selling now (or asking at or under the highest bid) meets the highest bid at
     * once; otherwise the ask stands for its days. The seller needs a payout account (2101) and a
     * card for a penalty (2102).
     */
    override suspend fun createAsk(param: AskParam): AskDetail {
        val me = b.me()
        option(param.productId, param.option)
        checkPrice(param.price)
        if (me.payoutAccount == null) throw ApiError(400, 2101, "정산 계좌를 등록해주세요.")
        if (me.payment == null) throw ApiError(400, 2102, "페널티 결제 카드를 등록해주세요.")
        val address = b.state.addresses.firstOrNull { it.idValue == param.shippingAddressId && it.userId == me.id }
            ?: throw ApiError(400, 2103, "반송 주소를 확인해주세요.")
        val ask = placeAsk(me.id, param.productId, param.option, param.price, param.isInstant, param.expiresIn, address.idValue)
        return askDetail(ask, me)
    }

    override suspend fun getAsk(askId: Int): AskDetail {
        val me = b.me()
        val ask = state.asks.firstOrNull { it.id == askId && it.userId == me.id } ?: throw ApiError(404, 404, "존재하지 않는 판매 입찰입니다.")
        return askDetail(ask, me)
    }

    override suspend fun previewBid(param: PreviewBidParam): PreviewBid = preview(param, TransactionType.Bid)

    override suspend fun previewBidVariant95(param: PreviewBidParam): PreviewBid = preview(param, TransactionType.Buy95)

    override suspend fun previewBidVariant100(param: PreviewBidParam): PreviewBid = preview(param, TransactionType.Buy100)

    override suspend fun reviewBid(param: ReviewBidParam): ReviewBid = review(param)

    override suspend fun reviewBidVariant95(param: ReviewBidParam): ReviewBid = review(param)

    override suspend fun reviewBidVariant100(param: ReviewBidParam): ReviewBid = review(param)

    override suspend fun createBid(param: BidParam): BidDetail = create(param)

    override suspend fun createBidVariant95(param: BidParam): BidDetail = create(param, TransactionType.Buy95)

    override suspend fun createBidVariant100(param: BidParam): BidDetail = create(param, TransactionType.Buy100)

    /**
     * The user's coupons for a purchase at the price: the chosen one first (selected: its button
     * takes it off), then the others to apply, the largest discount first, and last those whose
     * minimum spend the price misses, marked unusable with their button off.
     */
    override suspend fun reviewBidCoupons(param: ReviewBidCouponsParam): ProductCoupons {
        val me = b.me()
        option(param.productId, null)
        val ordered = held(me.id).sortedWith(compareBy({ it.coupon.id != param.couponId }, { param.price < it.minimumPrice }, { -it.discount }))
        return ProductCoupons(ordered.map { offer ->
            val (status, title, on) = when {
                offer.coupon.id == param.couponId -> Triple(CouponStatus.Selected, "적용 취소", true)
                param.price < offer.minimumPrice -> Triple(CouponStatus.Invalid, "사용 불가", false)
                else -> Triple(CouponStatus.Normal, "적용하기", true)
            }
            val button = GenericButton(
                title, null, null, null, null, if (on) ButtonDisplayStatus.Active else ButtonDisplayStatus.Disabled, false, null,
                ButtonActionType.NamedAction, NamedActionValue.SelectItem.action, null, null, null, null,
            )
            offer.coupon.copy(status = status, footer = CouponFooter(null, null, button))
        })
    }

    private fun preview(param: PreviewBidParam, type: TransactionType): PreviewBid {
        val me = b.me()
        val product = option(param.productId, param.option)
        checkPrice(param.price)
        variant(type)?.let { stock(it, me.id, param.productId, param.option, param.price, param.inventoryItemId) }
        val instant = variant(type) != null || param.isInstant || param.price >= (lowestAsk(param.productId, param.option) ?: Double.MAX_VALUE)
        val fees = BidFees(param.price, null)
        return PreviewBid(
            allowedPaymentMethods = null, processingFee = fees.processing, authenticationFee = fees.authentication, discount = null,
            shippingFee = fees.shipping, price = param.price, totalPrice = fees.total, credit = null, usableCredit = me.usableCredit,
            bidUsableCredit = me.usableCredit, items = listOf(priceSection(product, param.option, param.price, fees.total, BUY_TITLE, button(bidLabel(fees.total, instant)))),
            warning = null, productTransactionInfo = null, transactionKey = key(type.value, param.productId, param.option, param.price),
            buyFinalConfirmText = null, buyFinalConfirmTextLookups = null, couponId = null, couponPlaceholderText = couponPlaceholder(me, param.price, null),
            isCouponUsable = usable(me.id, param.price).isNotEmpty(), agreements = agreements(BUY_AGREEMENTS),
        )
    }

    /** A buy ships to any of the buyer's own addresses (picked on the review); another user's address is refused. */
    fun ownAddress(userId: Int, addressId: Int?): Boolean =
        b.state.addresses.any { it.idValue == addressId && it.userId == userId }

    private fun review(param: ReviewBidParam): ReviewBid {
        val me = b.me()
        val product = option(param.productId, param.option)
        checkPrice(param.price)
        if (!ownAddress(me.id, param.shippingAddressId)) throw ApiError(400, 2103, "배송 주소를 확인해주세요.")
        val variant = variant(param.inventoryType)
        if (variant != null) stock(variant, me.id, param.productId, param.option, param.price, param.inventoryItemId)
        else if (isBrandSale(product)) checkBrandPrice(product, param.option, param.price)
        else if (param.isInstant && (lowestAsk(param.productId, param.option) ?: Double.MAX_VALUE) > param.price) {
            throw ApiError(400, 2113, "즉시 구매할 수 있는 판매 입찰이 없습니다.")
        }
        // The review's coupon (the review's "use the best coupon" sends none, its toggle -1): none asked for is the best one
        // the user may use at the price, -1 is no coupon, an id is that coupon.
        val couponId = if (param.couponId == null) best(me.id, param.price) else param.couponId.takeIf { it != -1 }
        val discount = coupon(couponId, param.price, me.id)
        if (couponId != null && discount == null) throw ApiError(400, 2114, "사용할 수 없는 쿠폰입니다.")
        // the points asked for (the app's points row: its amount, or a bid's "use all"), and the most it may use
        val credit = points(me.id, param.price, param.credit, param.useCredit)
        val fees = BidFees(param.price, discount, credit)
        return ReviewBid(
            processingFee = fees.processing, authenticationFee = fees.authentication, discount = fees.discount, shippingFee = fees.shipping,
            price = param.price, totalPrice = fees.total, credit = credit, usableCredit = me.usableCredit,
            bidUsableCredit = minOf(me.usableCredit ?: 0.0, param.price),
            allowedPaymentMethods = paymentMethods(me), toastMessage = null,
            items = listOfNotNull(
                priceSection(product, param.option, param.price, fees.total, BUY_TITLE, button(bidLabel(fees.total, param.isInstant))),
                discountSection(me), PAYMENT_SECTION,
            ),
            warning = null, productTransactionInfo = null, transactionKey = key("bid", param.productId, param.option, param.price),
            buyFinalConfirmText = null, buyFinalConfirmTextLookups = null, couponId = couponId ?: param.couponId,
            couponPlaceholderText = couponPlaceholder(me, param.price, couponId), isCouponUsable = usable(me.id, param.price).isNotEmpty(),
            agreements = agreements(BUY_AGREEMENTS),
        )
    }

    /**
     * Places a bid: it stands until an ask meets it. Buying now (or bidding at or over the lowest
     * ask) is paid through the payment gateway first (CouponServiceStandIn): such a bid waits for
     * its payment and meets the ask once it is paid; so does a 95 or 100 purchase ([type]), for its item.
     */
    private fun create(param: BidParam, type: TransactionType? = null): BidDetail {
        val me = b.me()
        val product = option(param.productId, param.option)
        checkPrice(param.price)
        if (!ownAddress(me.id, param.shippingAddressId)) throw ApiError(400, 2103, "배송 주소를 확인해주세요.")
        val fromBrand = isBrandSale(product)
        if (fromBrand) checkBrandPrice(product, param.option, param.price)
        val instant = fromBrand || param.isInstant || param.price >= (lowestAsk(param.productId, param.option) ?: Double.MAX_VALUE)
        val couponId = param.couponId?.takeIf { it != -1 }
        if (couponId != null && coupon(couponId, param.price, me.id) == null) throw ApiError(400, 2114, "사용할 수 없는 쿠폰입니다.")
        val bid = placeBid(me.id, param.productId, param.option, param.price, instant, param.expiresIn, couponId, param.shippingAddressId, param.paymentMethod, type, param.inventoryItemId, fromBrand,
            points(me.id, param.price, param.credit, param.useCredit))
        return bidDetail(bid, me)
    }

    fun bidDetail(bid: Quote, user: User): BidDetail {
        val product = state.productFor(option(bid.productId, bid.option), user, bid.option)
        val fees = BidFees(bid.price, info(bid).couponDiscount, info(bid).credit)
        return BidDetail(
            reason = null, productOption = product.productOptions.orEmpty().first { it.key == bid.option }, price = bid.price,
            expiresAt = info(bid).expiresAt, id = bid.id, productId = bid.productId,
            priceBreakdown = ReviewBid(fees.processing, fees.authentication, fees.discount, fees.shipping, bid.price, fees.total, info(bid).credit, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
            product = product, orderCancelFee = null, oId = "B-%08d".format(bid.id), storeInKeep = false, dateCreated = info(bid).dateCreated,
            status = quoteStatus(bid), transaction = null, transactionType = info(bid).stock?.first ?: if (info(bid).instant) TransactionType.Buy else TransactionType.Bid,
            datePurchased = info(bid).dateMatched, expiresIn = info(bid).days, tracking = null, availableLogisticsCompanyIds = null,
            productAuthentication = null, reasonText = null, noticeText = null, payment = bid.payment, paymentMethod = bid.paymentMethod,
            dateUpdated = info(bid).dateMatched ?: info(bid).dateCreated, shippingAddress = address(bid) ?: user.shippingAddress, shippingMemo = user.defaultShippingMemo,
            returnShippingAddress = null, returnShippingMemo = null, histories = null, dateRefunded = null, isInstant = info(bid).instant,
            shippingAddressEditable = false, resultInfo = result(bid), inventory95Product = null, imageUrl = product.release.imageUrls.firstOrNull(),
            header = null, footer = null, progress = null, items = null, statusDisplayItem = text(statusLabel(bid)),
        )
    }

    private fun askDetail(ask: Quote, user: User): AskDetail {
        val product = state.productFor(option(ask.productId, ask.option), user, ask.option)
        val fees = AskFees(ask.price)
        return AskDetail(
            transaction = null, payment = ask.payment ?: user.payment, price = ask.price, productId = ask.productId, product = product, reason = null,
            productOption = product.productOptions.orEmpty().first { it.key == ask.option }, id = ask.id, expiresAt = info(ask).expiresAt,
            dateCreated = info(ask).dateCreated, datePaid = info(ask).dateMatched, dateBuyerRefuse = null, status = quoteStatus(ask), tracking = null,
            returnTracking = null,
            priceBreakdown = ReviewAsk(ask.price, null, fees.payout, PENALTY, fees.authentication, fees.processing, PROCESSING_NOTE, null, null, null, null, null, null, null, null),
            oId = "A-%08d".format(ask.id), expiresIn = info(ask).days, penalty = null, histories = null, shippingAddress = address(ask) ?: user.shippingAddress,
            shippingMemo = user.defaultShippingMemo, dateShipmentAvailable = null, isInstant = info(ask).instant, productAuthentication = null,
            reasonText = null, noticeText = null, resultInfo = result(ask), imageUrl = product.release.imageUrls.firstOrNull(), centerAddress = null,
            payoutAccount = user.payoutAccount, receipt = null, header = null, footer = null, progress = null,
            transactionType = if (info(ask).instant) TransactionType.Sell else TransactionType.Ask, items = null, statusDisplayItem = text(statusLabel(ask)),
        )
    }

    /** The address an ask or a bid was placed with (picked on its review). */
    fun address(quote: Quote) = state.addresses.firstOrNull { it.idValue == quote.addressId }

    /**
     * What a bid paying by [method] is charged to, as its detail shows it: the user's card for a card simple payment,
     * their account for a quick pay; none for the gateway's methods (paid on its page).
     */
    private fun charged(userId: Int, method: String?): com.dorrivan.kream.models.user.UserPayment? {
        val user = state.user(userId) ?: return null
        val card = when (method) {
            PaymentType.Simple.method -> user.payment
            PaymentType.QuickPay.method -> user.quickPay
            else -> null
        } ?: return null
        return card.copy(pgDisplayTitle = card.pgDisplayTitle ?: listOfNotNull(card.cardName ?: card.bankName, card.cardLastNo ?: card.bankAccount).joinToString(" "))
    }

    /** A product its brand sells itself: its release's category is "brand" (the app reads it as the sales category). */
    private fun isBrandSale(product: Product): Boolean = product.release.category == "brand"

    /** A brand's sale is bought at the brand's price for an option it has on sale, and at no other. */
    private fun checkBrandPrice(product: Product, option: String, price: Double) {
        val sale = product.saleInfo?.details?.options?.firstOrNull { it.key == option }
        if (sale?.status?.value != com.dorrivan.kream.models.product.SaleStatus.OnSale) throw ApiError(400, 9999, "브랜드 판매가 끝난 옵션입니다.")
        if (sale.price != price) throw ApiError(400, 9999, "브랜드 판매가로만 구매할 수 있습니다.")
    }

    /** The product, checked to offer [option] (any of its options when null). */
    private fun option(productId: Int, option: String?): Product {
        val product = state.product(productId) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")
        if (option != null && product.productOptions.orEmpty().none { it.key == option }) throw ApiError(400, 2001, "존재하지 않는 옵션입니다.")
        return product
    }

    /** Prices start at the config's minimum and go in thousands (the screens check the same). */
    private fun checkPrice(price: Double) {
        val minimum = state.config.minimumPrice ?: 0.0
        if (price < minimum) throw ApiError(400, 1001, "%,d원부터 입력할 수 있습니다.".format(Locale.KOREA, minimum.toLong()))
        if (price % 1000 != 0.0) throw ApiError(400, 1002, "1,000원 단위로 입력해주세요.")
    }

    private fun highestBid(productId: Int, option: String): Double? =
        state.bids.filter { it.productId == productId && it.option == option && it.status == "pending" }.maxOfOrNull { it.price }

    private fun lowestAsk(productId: Int, option: String): Double? =
        state.asks.filter { it.productId == productId && it.option == option && it.status == "pending" }.minOfOrNull { it.price }

    private fun standing(quotes: List<Quote>, user: User, productId: Int, option: String) =
        quotes.any { it.userId == user.id && it.productId == productId && it.option == option && it.status == "pending" }

    /**
     * The review's discount rows: coupons and points (Discount) when the user holds both, else only the coupons
     * (DiscountCoupon) or only the points (DiscountPoint); none without either.
     */
    private fun discountSection(user: User): GenericDisplaySection? {
        val coupons = held(user.id).isNotEmpty()
        val points = (user.usableCredit ?: 0.0) > 0
        val key = if (coupons && points) SectionKey.Discount else if (points) SectionKey.DiscountPoint else if (coupons) SectionKey.DiscountCoupon else return null
        return COUPON_SECTION.copy(key = key)
    }

    /** The coupons [userId] holds (taken on a product, or added by code). */
    private fun held(userId: Int): List<CouponOffer> = coupons.filter { userId in state.couponHolders[it.coupon.id].orEmpty() }

    private fun usable(userId: Int, price: Double): List<CouponOffer> = held(userId).filter { price >= it.minimumPrice }

    /** The coupon of [userId] that takes the most off [price], if any may be used at it. */
    private fun best(userId: Int, price: Double): Int? = usable(userId, price).maxByOrNull { it.discount }?.coupon?.id

    /** The discount of coupon [id] for [userId] at [price]: null unless they hold it and the price meets its minimum. */
    private fun coupon(id: Int?, price: Double, userId: Int): Double? =
        id?.let { couponId -> usable(userId, price).firstOrNull { it.coupon.id == couponId }?.discount }

    private fun couponPlaceholder(user: User, price: Double, couponId: Int?): String {
        coupons.firstOrNull { it.coupon.id == couponId }?.let { return it.coupon.title?.text ?: "" }
        val usable = usable(user.id, price).size
        return if (usable == 0) "사용 가능한 쿠폰이 없습니다." else "사용 가능한 쿠폰 ${usable}장"
    }

    private fun quoteStatus(quote: Quote): TransactionStatus = when (quote.status) {
        "matched" -> if (quote in state.bids) TransactionStatus.AWAITING_SHIPMENT else TransactionStatus.SHIPMENT_REQUIRED
        "payment" -> TransactionStatus.STAGED
        "canceled" -> TransactionStatus.CANCELED
        else -> TransactionStatus.LIVE
    }

    /** What the completion screens show of a placed bid or ask: where it stands and what comes next. */
    private fun result(quote: Quote): TransactionResult {
        val bid = quote in state.bids
        val (title, next) = when (quote.status) {
            "matched" -> if (bid) "구매가 완료되었습니다." to "검수 후 배송이 시작됩니다." else "판매가 완료되었습니다." to "검수 센터로 상품을 발송해주세요."
            "payment" -> "구매 요청이 접수되었습니다." to "결제가 완료되면 거래가 체결됩니다."
            "canceled" -> "취소된 거래입니다." to ""
            else -> if (bid) "구매 입찰이 완료되었습니다." to "판매 입찰과 체결되면 등록한 카드로 결제됩니다."
                else "판매 입찰이 완료되었습니다." to "구매 입찰과 체결되면 등록한 계좌로 정산됩니다."
        }
        return TransactionResult(title, won(quote.price), next, null, null)
    }

    private fun statusLabel(quote: Quote): String = when (quote.status) {
        "matched" -> "거래 체결"
        "payment" -> "결제 대기"
        "canceled" -> "취소"
        else -> "입찰 중"
    }

    /** An ask's fees: inspection free, processing 3% (at least 3,000). */
    private class AskFees(price: Double) {
        val authentication = PriceItem(null, 0.0, null, null, null, "무료", null, null)
        val processing = PriceItem(null, maxOf(3000.0, Math.round(price * 0.03 / 100) * 100.0), null, null, 3f, PROCESSING_NOTE, null, null)
        val payout = price - processing.value
    }

    /** A bid's fees: inspection free, processing 1%, shipping 3,000, less a coupon and the points used. */
    private class BidFees(price: Double, val discount: Double?, credit: Double? = null) {
        val authentication = PriceItem(null, 0.0, null, null, null, "무료", null, null)
        val processing = PriceItem(null, Math.round(price * 0.01 / 100) * 100.0, null, null, 1f, null, null, null)
        val shipping = PriceItem(null, 3000.0, null, null, null, null, null, null)
        val total = price + processing.value + shipping.value - (discount ?: 0.0) - (credit ?: 0.0)
    }

    private fun priceSection(product: Product, option: String, price: Double, total: Double, title: String, button: GenericButton) =
        GenericDisplaySection(
            sectionType = SectionType.values().first(), key = null, title = title, style = null, backgroundColor = null,
            actionButton = button, isTopEmphasizedVisible = null,
            items = listOf(
                row(product.release.name, option),
                row("가격", won(price)),
                row("합계", won(total)),
            ),
        )

    /**
     * The payment methods a purchase may use: the user's registered card first when there is one (the app takes the
     * first allowed method when the one it chose is not offered), then the gateway's card and wallets.
     */
    private fun paymentMethods(user: User): List<PaymentMethodSection> = listOfNotNull(
        registeredCard(user),
        PaymentMethodSection(
            "일반결제", MarketSectionType.Selection, null,
            listOf(PaymentType.Default, PaymentType.NaverPay, PaymentType.KakaoPay, PaymentType.TossPay)
                .map { PaymentItem(it.method, PAYMENT_NAMES.getValue(it), null, null, null, true) },
            null,
        ),
    )

    private fun askLabel(price: Double, instant: Boolean, payout: Double) =
        "${won(payout)} · " + if (instant) "즉시 판매하기" else "판매 입찰하기"

    private fun bidLabel(total: Double, instant: Boolean) = "${won(total)} · " + if (instant) "즉시 구매하기" else "구매 입찰하기"

    private fun key(type: String, productId: Int, option: String, price: Double) = "$type-$productId-$option-${price.toLong()}-${Date().time}"

    companion object {
        /** seed.json's coupons, in the app's wire form beside each one's discount and minimum price. */
        fun seedCoupons(b: Backend): List<CouponOffer> {
            val seed = b.moshi.adapter(Map::class.java).fromJson(java.io.File(Backend.HOME, "seed.json").readText()) as Map<*, *>
            return State.records(seed, "coupons").map {
                CouponOffer(
                    b.moshi.adapter(com.dorrivan.kream.models.my.Coupon::class.java).fromJsonValue(it["coupon"])!!,
                    (it["discount"] as Number).toDouble(), (it["minimum_price"] as Number).toDouble(),
                )
            }
        }

        const val PENALTY = 15f
        const val PROCESSING_NOTE = "거래 체결 시 정산 금액에서 차감됩니다."
        const val SELL_TITLE = "판매 정산"
        const val BUY_TITLE = "최종 주문 정보"
        val SELL_AGREEMENTS = listOf("[필수] 정품 · 새상품 확인 후 발송", "[필수] 발송지연/검수 불합격 등 거래 취소 가능", "[필수] 최신 이용정책, 페널티 확인 및 동의")
        val PAYMENT_NAMES = mapOf(PaymentType.Default to "신용카드", PaymentType.NaverPay to "네이버페이", PaymentType.KakaoPay to "카카오페이", PaymentType.TossPay to "토스페이")

        /** The review's place for the coupons (the app draws its coupon row in a legacy section; discountSection sets it to points too). */
        val COUPON_SECTION = GenericDisplaySection(
            sectionType = SectionType.Legacy, key = SectionKey.DiscountCoupon, title = null, style = null, backgroundColor = null,
            actionButton = null, isTopEmphasizedVisible = null, items = null,
        )

        /** The review's place for the payment methods (the app draws them in a legacy section). */
        val PAYMENT_SECTION = GenericDisplaySection(
            sectionType = SectionType.Legacy, key = SectionKey.PaymentMethod, title = null, style = null, backgroundColor = null,
            actionButton = null, isTopEmphasizedVisible = null, items = null,
        )
        val BUY_AGREEMENTS = listOf("[필수] 구매 조건 확인 및 결제 진행 동의", "[필수] 검수 기준 및 교환/환불 불가 동의")

        fun text(text: String) = TextDisplayItem(text, null, null, null, null, null, null, null)

        /** The trade terms the user agrees to: one section of the titles, its button the review's checkout button. */
        fun agreements(titles: List<String>) = listOf(
            GenericDisplaySection(
                sectionType = SectionType.values().first(), key = null, title = "거래 동의", style = null, backgroundColor = null,
                actionButton = button("동의하고 계속하기"), isTopEmphasizedVisible = null,
                items = titles.map { row(it, null) },
            )
        )

        fun row(title: String, value: String?) =
            GenericDisplayItem(null, text(title), null, null, value?.let { text(it) }, GenericDisplayType.TitleDescription, null)

        fun button(title: String) = GenericButton(
            title = title, titleColor = "#FFFFFF", backgroundColor = "#222222", borderColor = null, lookups = null,
            status = ButtonDisplayStatus.Active, displayType = null, actionType = ButtonActionType.values().first(), actionValue = null,
            actionParameters = null, iconUrl = null, variations = null, shape = null,
        )

        /** The user's registered card as a payment section (its simple payment), none without a card. */
        fun registeredCard(user: User): PaymentMethodSection? = user.payment?.let {
            PaymentMethodSection(
                "간편결제", MarketSectionType.Registered, null,
                listOf(PaymentItem(PaymentType.Simple.method, "카드 간편결제", null, null, null, true)), null,
            )
        }

        fun won(price: Double) = String.format(Locale.KOREA, "%,d원", price.toLong())

        /**
         * The sell review's penalty card: the seller's card simple payment, which the app draws with the user's card (or its
         * own "no card" text, whose tap opens the payment methods); createAsk refuses a seller without a card (2102).
         */
        val PENALTY_CARD = PaymentMethodSection(
            "페널티 결제", MarketSectionType.Registered, null,
            listOf(PaymentItem(PaymentType.Simple.method, "카드 간편결제", null, null, null, true)), null,
        )
    }
}
