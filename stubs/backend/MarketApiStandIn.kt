/*
 * Backend stand-in (Backend.kt): the buying and selling histories of app.market.api.MarketApi, on
 * the state's bids, asks and orders (State.kt). A user's bids and asks still standing are the
 * request tab; the orders their bids and asks met are the processing and history tabs, by status.
 */
package backend

import app.market.api.MarketApi
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.AskPenalty
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.market.ShipmentTracking
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.market.UserBidOrderCancelDisplay
import com.dorrivan.kream.services.market.UpdateKeepOnDeferredBody
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.DeferredBid
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.market.PaginatedDeferredBid
import com.dorrivan.kream.models.market.DeliveryTrackingDetail
import com.dorrivan.kream.models.market.HeaderBrand
import com.dorrivan.kream.models.market.HeaderProduct
import com.dorrivan.kream.models.market.OrderFooter
import com.dorrivan.kream.models.market.OrderHeader
import com.dorrivan.kream.models.market.OrderHistory
import com.dorrivan.kream.models.market.ProductAuthenticationUserResponse
import com.dorrivan.kream.models.market.ProgressBar
import com.dorrivan.kream.models.market.ProgressBarItem
import com.dorrivan.kream.models.market.OrderReturnInfo
import com.dorrivan.kream.models.market.OrderReturnReview
import com.dorrivan.kream.models.market.TransactionResult
import com.dorrivan.kream.services.market.ReturnRequestBody
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ConfirmResultAlert
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.BidUpdateShipping
import retrofit2.Response
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.models.market.MarketCount
import com.dorrivan.kream.models.market.OrderListDisplayItem
import com.dorrivan.kream.models.market.PaginatedBid
import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.PaginatedAsk
import com.dorrivan.kream.models.market.TransactionFilter
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.market.TransactionStatus.*
import com.dorrivan.kream.models.product.ChoiceType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.product.ShopFilterChoice
import com.dorrivan.kream.models.product.ShopFilterSection
import com.dorrivan.kream.models.product.ShopFilterTab
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The buying and selling calls (previews, reviews, placing) are MarketTradeStandIn's; this one adds the histories.
class MarketApiStandIn(private val b: Backend, private val trade: MarketTradeStandIn = b.trade) : MarketApi by trade {
    private val state get() = b.state

    override suspend fun getBids(tab: String, cursor: String?, sort: String?, status: String?): PaginatedBid {
        val me = b.me()
        val rows = rows(BUY_TABS, tab, me.id, buying = true).filter { status == null || it.status.wire() == status }
        return page(sorted(rows, sort), cursor, PER_PAGE) { PaginatedBid(sort, it.map { row -> bid(row, tab) }, null, TransactionFilter(status)) }
    }

    override suspend fun getBidsCounts(startDate: String?, endDate: String?): MarketCount = counts(BUY_TABS, buying = true)

    override suspend fun getAsks(tab: String, cursor: String?, sort: String?, status: String?): PaginatedAsk {
        val me = b.me()
        val rows = rows(SELL_TABS, tab, me.id, buying = false).filter { status == null || status == "all" || it.status.wire() == status }
        return page(sorted(rows, sort), cursor, PER_PAGE) { PaginatedAsk(sort, it.map { row -> ask(row, tab) }, null, TransactionFilter(status)) }
    }

    override suspend fun getAsksCounts(startDate: String?, endDate: String?): MarketCount = counts(SELL_TABS, buying = false)

    override suspend fun getAskFilters(tab: String): ShopFilter = filters(SELL_TABS)

    override suspend fun getBidFilters(tab: String): ShopFilter = filters(BUY_TABS)

    override suspend fun getBid(id: Int): BidDetail = bidDetail(id)

    /** A standing bid is withdrawn: it leaves the market and the bidding list. */
    override suspend fun deleteBids(id: Int): Response<Unit> {
        val bid = state.bids.firstOrNull { it.id == id && it.userId == b.me().id && it.status == "pending" }
            ?: throw ApiError(400, 400, "삭제할 수 없는 입찰입니다.")
        state.bids.remove(bid)
        return Response.success(Unit)
    }

    /** The confirmation an action asks for first (the alert the detail shows before it posts the action). */
    override suspend fun getBidConfirmation(id: Int, confirmType: String): ConfirmResult {
        val order = buyerOrder(id)
        val (title, description, confirm) = CONFIRMS[confirmType] ?: throw ApiError(400, 400, "지원하지 않는 요청입니다.")
        if (order.status !in ACTIONS.getValue(confirmType).first) throw ApiError(400, 400, "진행할 수 없는 주문입니다.")
        return ConfirmResult(ResultType.Alert, null, ConfirmResultAlert(title, description, confirm), null, null)
    }

    /** An action on an order moves it on: a cancel before shipment, the purchase confirmed on delivery, a deferred item accepted or refused. */
    override suspend fun postBidAction(id: Int, action: String): BidDetail {
        // The return request (submitBidAction) shares this path; it alone carries a body.
        if (action in state.returnReasons) {
            val body = b.moshi.adapter(ReturnRequestBody::class.java).fromJson(b.call().body.ifEmpty { "null" })
                ?: throw ApiError(400, 9999, "Choose a reason.")
            return submitBidAction(id, action, body)
        }
        val order = buyerOrder(id)
        val (from, to) = ACTIONS[action] ?: throw ApiError(400, 400, "지원하지 않는 요청입니다.")
        if (order.status !in from) throw ApiError(400, 400, "진행할 수 없는 주문입니다.")
        order.advance(to)
        return bidDetail(id)
    }

    override suspend fun updateBidShippingAddress(id: Int, shippingAddressId: BidUpdateShipping): BidDetail {
        val order = buyerOrder(id)
        if (order.status !in ADDRESS_EDITABLE) throw ApiError(400, 400, "배송지를 변경할 수 없는 주문입니다.")
        val address = state.addresses.firstOrNull { it.idValue == shippingAddressId.shippingAddressId && it.userId == b.me().id }
            ?: throw ApiError(404, 404, "존재하지 않는 주소입니다.")
        order.addressId = address.idValue
        return bidDetail(id)
    }

    override suspend fun updateBidShippingMemos(id: Int, param: UserShippingMemoParam): BidDetail {
        val order = buyerOrder(id)
        if (order.status !in ADDRESS_EDITABLE) throw ApiError(400, 400, "배송 요청사항을 변경할 수 없는 주문입니다.")
        order.memo = param.description
        return bidDetail(id)
    }

    // Returns: a delivered order's refund or exchange. The request form reads the
    // reasons with their fields and the button that goes on (to the review), the review the amounts,
    // and the request itself moves the order to refund or exchange requested, its reason and values kept.

    /** The reasons of a refund or exchange ([type]) with their fields, the form's button and its cautions. */
    override suspend fun getBidReturnInfo(id: Int, type: String): OrderReturnInfo {
        val order = returnable(id)
        val reasons = state.returnReasons[type] ?: throw ApiError(400, 400, "지원하지 않는 요청입니다.")
        return OrderReturnInfo(
            reasons,
            button(if (type == "refund") "Review refund request" else "Review exchange request", ButtonActionType.NamedAction, "review_return_request"),
            listOf(
                "Requests are accepted within 7 days of delivery.",
                "The item goes back to the warehouse for inspection; a request that does not match it is refused.",
                if (type == "refund") "The purchase price is refunded once the item passes inspection." else "The new item ships once the returned one passes inspection.",
            ) + listOfNotNull(refundAmount(order).takeIf { type == "refund" }?.let { "Refund: ${won(it)}" })
        )
    }

    /** What the request comes to before it is sent: the order's price, the return shipping, the amount refunded. */
    override suspend fun getBidReturnReview(id: Int, type: String): OrderReturnReview {
        val order = returnable(id)
        if (type !in state.returnReasons) throw ApiError(400, 400, "지원하지 않는 요청입니다.")
        val refund = type == "refund"
        val total = if (refund) refundAmount(order) else RETURN_SHIPPING
        val rows = listOf(
            row("Purchase price", won(order.price)),
            row("Return shipping", won(RETURN_SHIPPING)),
            row(if (refund) "Refund amount" else "Amount to pay", won(total)),
        )
        return OrderReturnReview(
            if (refund) "Review your refund request" else "Review your exchange request", total,
            listOf(GenericDisplaySection(SectionType.DisplaySection, null, if (refund) "Refund" else "Exchange", SectionStyle.Plain, null, null, rows, null)),
            button(if (refund) "Request refund" else "Request exchange", ButtonActionType.NamedAction, "finish_return_request")
        )
    }

    /** The refund or exchange ([action]) is requested with a reason of its type and each required field filled. */
    override suspend fun submitBidAction(id: Int, action: String, requestBody: ReturnRequestBody): BidDetail {
        val order = returnable(id)
        val reason = state.returnReasons[action].orEmpty().flatMap { it.detailTypes.orEmpty() }.firstOrNull { it.key == requestBody.reason }
            ?: throw ApiError(400, 9999, "Choose a reason.")
        val sent = requestBody.sections.flatMap { it.sectionFields.orEmpty() }.associateBy { it.key }
        reason.sections.orEmpty().flatMap { it.sectionFields.orEmpty() }.firstOrNull { it.isRequired == true && sent[it.key]?.value.isNullOrBlank() }?.let {
            throw ApiError(400, 9999, "${it.placeholder ?: it.key}: this field is required.")
        }
        order.returnRequest = requestBody
        order.advance(if (action == "refund") REFUND_REQUESTED else EXCHANGE_REQUESTED)
        val refund = action == "refund"
        return bidDetail(id).copy(
            resultInfo = TransactionResult(
                if (refund) "Refund requested" else "Exchange requested", reason.title,
                "We will let you know once the item is back and inspected. Reason: ${reason.title}.",
                null, listOf(button("Buying history", ButtonActionType.Url, "kreamapp://my/buying?tab=processing"))
            )
        )
    }

    /** An order of the buyer that may still be returned: delivered, with no request yet. */
    fun returnable(id: Int): Order {
        val order = buyerOrder(id)
        if (order.status !in RETURNABLE || order.returnRequest != null) throw ApiError(400, 9999, "This order can no longer be returned.")
        return order
    }

    /** The buyer's orders held as deferred (their inspection found an issue), awaiting the buyer's answer. */
    override suspend fun getDeferredBids(cursor: String?): PaginatedDeferredBid {
        val me = b.me()
        val rows = state.orders.filter { it.buyerId == me.id && it.status == DEFERRED }.sortedByDescending { it.dateCreated }
        return page(rows, cursor, PER_PAGE) { PaginatedDeferredBid(it.map { order -> deferredBid(order) }) }
    }

    fun deferredBid(order: Order): DeferredBid {
        val product = product(order.productId)
        return DeferredBid(order.id, product.productOptions.orEmpty().first { it.key == order.option },
            DeferredProductAuthentication(product.release.imageUrls, ProductAuthenticationUserResponse.NOTIFIED, order.responseExpires, listOf("Minor scuff on the box")),
            order.datePurchased, label(buyerStatus(order.status)), order.dateCreated, oid(order.id), product)
    }

    /**
     * What a standing ask offers: its removal, and (the trade part) changing it, or selling at once where a bid of
     * another user stands for its option.
     */
    private fun askButtons(detail: AskDetail): List<GenericButton> {
        val me = b.me()
        val buttons = mutableListOf(button("Delete ask", ButtonActionType.NamedAction, "remove_order"))
        buttons += button("Change ask", ButtonActionType.NamedAction, "update_ask")
        if (state.bids.any { it.productId == detail.productId && it.option == detail.productOption.key && it.status == "pending" && it.userId != me.id }) {
            buttons += button("Sell now", ButtonActionType.NamedAction, "instant_sell")
        }
        return buttons
    }

    /**
     * A standing ask of the seller, with what its detail shows (the trade part's detail) and offers: its removal, its
     * change, selling now; or an order the seller's ask met, as the seller sees it ([sellerDetail]).
     */
    override suspend fun getAsk(askId: Int): AskDetail {
        sellerOrder(askId)?.let { return sellerDetail(it) }
        val detail = trade.getAsk(askId)
        val product = detail.product
        val rows = listOfNotNull(
            row("Ask price", won(detail.price)),
            row("Ask date", day(detail.dateCreated)),
            detail.expiresAt?.let { row("Expires", day(it)) },
            row("Status", label(detail.status)),
        )
        return detail.copy(
            header = OrderHeader(
                notice = null,
                brand = product.brand?.let { HeaderBrand(it.name, it.translatedName, null, it.logo, null) },
                product = HeaderProduct(detail.productId, product.release.imageUrls.firstOrNull(), product.release.bgcolor, null, null, product.release.name, product.release.translatedName, detail.productOption),
                buttons = null, navigationTitle = "Selling details", navigationMenu = null
            ),
            footer = OrderFooter(askButtons(detail)),
            items = listOf(
                GenericDisplaySection(SectionType.DisplaySection, null, "Ask", SectionStyle.Plain, null, null, rows, null),
                // the return address and penalty card the ask was placed with (its review's)
                GenericDisplaySection(SectionType.Legacy, SectionKey.ReturnAddress, "Return address", null, null, null, null, null),
                GenericDisplaySection(SectionType.Legacy, SectionKey.PenaltyPayment, "Penalty card", null, null, null, null, null),
            ),
        )
    }

    /** A standing ask is withdrawn: it leaves the market and the asks list. */
    override suspend fun deleteAsks(id: Int): Response<Unit> {
        val ask = state.asks.firstOrNull { it.id == id && it.userId == b.me().id && it.status == "pending" }
            ?: throw ApiError(400, 400, "삭제할 수 없는 판매 입찰입니다.")
        state.asks.remove(ask)
        return Response.success(Unit)
    }

    /** The seller refuses the sale before shipping: the order is canceled (the buyer refunded) and the penalty charged. */
    override suspend fun cancelAsk(id: Int): AskDetail {
        val order = sellerOrder(id) ?: throw ApiError(404, 404, "존재하지 않는 주문입니다.")
        if (order.status != SHIPMENT_REQUIRED) throw ApiError(400, 9999, "발송 전인 주문만 거절할 수 있습니다.")
        order.advance(CANCELED)
        order.penaltyCharged = Date()
        return sellerDetail(order)
    }

    /** The seller's shipment: the tracking number of a known logistics company; the order moves on to shipped. */
    override suspend fun submitAskShipment(askId: Int, shipmentTracking: ShipmentTracking): AskDetail {
        val order = sellerOrder(askId) ?: throw ApiError(404, 404, "존재하지 않는 주문입니다.")
        if (order.status != SHIPMENT_REQUIRED) throw ApiError(400, 9999, "발송 정보를 입력할 수 없는 주문입니다.")
        val code = shipmentTracking.trackingCode?.trim().orEmpty()
        if (code.isEmpty() || code.any { !it.isDigit() }) throw ApiError(400, 9999, "송장번호를 숫자로 입력해주세요.")
        logistics(shipmentTracking.logisticsCompanyId) ?: throw ApiError(400, 9999, "택배사를 선택해주세요.")
        order.trackingCode = code
        order.logisticsCompanyId = shipmentTracking.logisticsCompanyId
        order.advance(SHIPPED)
        return sellerDetail(order)
    }

    /** Whether a deferred item stays on sale (kept) while its buyer decides; only while it is deferred. */
    override suspend fun updateAskKeepOnDeferred(id: Int, param: UpdateKeepOnDeferredBody): AskDetail {
        val order = sellerOrder(id) ?: throw ApiError(404, 404, "존재하지 않는 주문입니다.")
        if (order.status != DEFERRED) throw ApiError(400, 9999, "보류 중인 주문이 아닙니다.")
        order.keepOnDeferred = param.isKeepOnDeferred
        return sellerDetail(order)
    }

    fun sellerOrder(id: Int): Order? = state.orders.firstOrNull { it.id == id && it.sellerId == b.me().id }

    /** An order as its seller sees it: its status, what the seller may do next (ship, refuse, keep a deferred item), the tracking. */
    fun sellerDetail(order: Order): AskDetail {
        val me = b.me()
        val product = product(order.productId)
        val option = product.productOptions.orEmpty().first { it.key == order.option }
        val status = sellerStatus(order.status)
        val penalty = AskPenalty(order.price * PENALTY_PERCENT / 100, order.id, PENALTY_PERCENT, order.penaltyCharged)
        val tracking = order.trackingCode?.let { code -> logistics(order.logisticsCompanyId)?.let { ShipmentTrackingDetail(null, code, it, it.id, order.id) } }
        val buttons = mutableListOf<GenericButton>()
        if (order.status == SHIPMENT_REQUIRED) {
            buttons += button("Enter tracking number", ButtonActionType.NamedAction, "submit_shipment_tracking")
            buttons += button("Refuse sale", ButtonActionType.NamedAction, "refuse_sell")
        }
        if (order.status == DEFERRED) buttons += button("Keep on deferred", ButtonActionType.NamedAction, "change_keep_on_deferred")
        val rows = listOfNotNull(
            row("Sale price", won(order.price)),
            row("Order date", day(order.dateCreated)),
            row("Status", label(status)),
            tracking?.let { row("Tracking", "${it.logisticsCompany.name} ${it.trackingCode}") },
            order.penaltyCharged?.let { row("Penalty", won(penalty.amount)) },
            if (order.status == DEFERRED) row("Keep in storage", if (order.keepOnDeferred) "Applied" else "Not applied") else null,
        )
        return AskDetail(
            transaction = null, payment = me.payment, price = order.price, productId = order.productId, product = product, reason = null,
            productOption = option, id = order.id, expiresAt = null, dateCreated = order.dateCreated, datePaid = order.datePurchased,
            dateBuyerRefuse = null, status = status, tracking = tracking, returnTracking = null, priceBreakdown = null, oId = oid(order.id),
            expiresIn = null, penalty = penalty, histories = order.history.map { (s, at) -> OrderHistory(null, sellerStatus(s), at, null) },
            shippingAddress = null, shippingMemo = null, dateShipmentAvailable = null, isInstant = false,
            productAuthentication = if (order.status == DEFERRED) DeferredProductAuthentication(product.release.imageUrls, ProductAuthenticationUserResponse.NOTIFIED, order.responseExpires, listOf("Minor scuff on the box")) else null,
            reasonText = null, noticeText = null, shipmentTrackingEditable = false, resultInfo = null,
            imageUrl = product.release.imageUrls.firstOrNull(), centerAddress = null, payoutAccount = me.payoutAccount, receipt = null,
            header = OrderHeader(
                notice = null,
                brand = product.brand?.let { HeaderBrand(it.name, it.translatedName, null, it.logo, null) },
                product = HeaderProduct(order.productId, product.release.imageUrls.firstOrNull(), product.release.bgcolor, null, null, product.release.name, product.release.translatedName, option),
                buttons = null, navigationTitle = "Selling details", navigationMenu = null
            ),
            footer = OrderFooter(buttons), progress = null, transactionType = TransactionType.Ask,
            items = listOf(GenericDisplaySection(SectionType.DisplaySection, null, "Order", SectionStyle.Plain, null, null, rows, null)),
            statusDisplayItem = text(label(status)),
            keepOnDeferredModal = if (order.status == DEFERRED) KeepOnDeferredModalInfo(
                "Keep on deferred", listOf(text("While the buyer decides on a deferred item, keep it on sale instead of having it returned.")), order.keepOnDeferred
            ) else null,
        )
    }

    /**
     * A refund's or exchange's details (the return info screen; [action] "refund" or
     * "exchange"): the order's product, and the return as the order holds it: its status, the amount
     * refunded or the size exchanged, the return shipment, and the order's steps so far.
     */
    override suspend fun getBidAction(id: Int, action: String): UserBidOrderCancelDisplay {
        val order = buyerOrder(id)
        if (action !in RETURN_TYPES) throw ApiError(404, 404, "지원하지 않는 요청입니다.")
        if (returnType(order) != action) throw ApiError(400, 9999, "No $action was requested for this order.")
        val detail = bidDetail(id)
        val title = action.replaceFirstChar(Char::uppercase)
        val rows = listOf(
            row("Order number", oid(id)),
            row("Request", title),
            row("Status", label(order.status)),
            row("Updated", day(order.dateUpdated)),
            if (action == "refund") row("Refund amount", won(refundAmount(order))) else row("Exchange size", exchangeSize(order)),
            row("Return shipment", order.returnTrackingCode?.let { code -> listOfNotNull(logistics(order.returnLogisticsCompanyId)?.name, code).joinToString(" ") } ?: "Not shipped yet"),
        )
        return UserBidOrderCancelDisplay(
            header = detail.header?.copy(navigationTitle = "$title details", buttons = null),
            items = listOf(
                GenericDisplaySection(SectionType.DisplaySection, null, title, SectionStyle.Plain, null, null, rows, null),
                GenericDisplaySection(SectionType.DisplaySection, null, "History", SectionStyle.Plain, null, null,
                    order.history.map { (status, at) -> row(label(buyerStatus(status)), day(at)) }, null),
            ),
            bidId = id
        )
    }

    /** What a refund pays back: the order's price less the return shipping (the review, the form and the details say the same). */
    fun refundAmount(order: Order): Double = order.price - RETURN_SHIPPING

    /** The size an exchange is for: the one the buyer asked for with a wrong size (the reason's text), else the order's own. */
    fun exchangeSize(order: Order): String = order.returnRequest?.takeIf { it.reason == "wrong_size" }?.sections.orEmpty()
        .flatMap { it.sectionFields.orEmpty() }.firstOrNull { it.key == "description" }?.value?.takeIf { it.isNotBlank() } ?: order.option

    /**
     * The return an order's buyer requested ("refund" or "exchange"), by its status; a return accepted,
     * retrieving or retrieved is the one its last request was (a refund where none is recorded). Null
     * when the order has none.
     */
    fun returnType(order: Order): String? = when (order.status) {
        REFUND_REQUESTED, REFUND_COMPLETED, REFUND_REJECTED -> "refund"
        EXCHANGE_REQUESTED, EXCHANGE_IN_PROGRESS, EXCHANGE_COMPLETED, EXCHANGE_REJECTED -> "exchange"
        RETURN_ACCEPTED, RETURN_RETRIEVING, RETURN_RETRIEVED ->
            if (order.history.lastOrNull { it.first == REFUND_REQUESTED || it.first == EXCHANGE_REQUESTED }?.first == EXCHANGE_REQUESTED) "exchange" else "refund"
        else -> null
    }

    fun buyerOrder(id: Int): Order = state.orders.firstOrNull { it.id == id && it.buyerId == b.me().id }
        ?: throw ApiError(404, 404, "존재하지 않는 주문입니다.")

    /** A bid of the user: a standing one, or an order it met, with what the detail shows and offers for its status. */
    fun bidDetail(id: Int): BidDetail {
        val me = b.me()
        val quote = state.bids.firstOrNull { it.id == id && it.userId == me.id && it.status == "pending" }
        val order = if (quote == null) buyerOrder(id) else null
        val productId = quote?.productId ?: order!!.productId
        val product = product(productId)
        val optionKey = quote?.option ?: order!!.option
        val option = product.productOptions.orEmpty().first { it.key == optionKey }
        val status = if (order != null) buyerStatus(order.status) else LIVE
        val price = quote?.price ?: order!!.price
        val created = quote?.dateCreated ?: order!!.dateCreated
        val address = order?.let { o -> state.addresses.firstOrNull { it.idValue == (o.addressId ?: -1) } ?: state.addresses.firstOrNull { it.userId == me.id && it._isDefault == true } }
            ?: quote?.let { b.trade.address(it) }
        val buttons = mutableListOf<GenericButton>()
        if (quote != null) buttons += button("Delete bid", ButtonActionType.NamedAction, "remove_order")
        // A standing bid can be changed, or bought at once where an ask of another user stands for its option.
        if (quote != null) buttons += button("Change bid", ButtonActionType.NamedAction, "update_bid")
        if (quote != null && state.asks.any { it.productId == productId && it.option == optionKey && it.status == "pending" && it.userId != me.id }) {
            buttons += button("Buy now", ButtonActionType.NamedAction, "instant_buy")
        }
        // A refund or exchange the buyer requested: its details (the return info screen).
        order?.let { returnType(it) }?.let { buttons += button("${it.replaceFirstChar(Char::uppercase)} details", ButtonActionType.NamedAction, "${it}_detail") }
        if (order != null) ACTIONS.filter { (_, move) -> order.status in move.first }.keys.forEach {
            buttons += button(CONFIRMS.getValue(it).third, ButtonActionType.ConfirmUrl, it)
        }
        if (order?.status == DEFERRED) buttons += button("Inspection photos", ButtonActionType.NamedAction, "confirm_deferred_bid")
        if (order != null && order.status in RETURNABLE && order.returnRequest == null) {
            buttons += button("Request refund", ButtonActionType.NamedAction, "request_refund")
            buttons += button("Request exchange", ButtonActionType.NamedAction, "request_exchange")
        }
        val rows = listOfNotNull(
            row(if (quote != null) "Bid price" else "Purchase price", won(price)),
            row(if (quote != null) "Bid date" else "Order date", day(created)),
            quote?.expiresAt?.let { row("Expires", day(it)) },
            row("Status", label(status)),
        )
        return BidDetail(
            reason = null, productOption = option, price = price, expiresAt = quote?.expiresAt, id = id, productId = productId,
            priceBreakdown = null, product = product, orderCancelFee = null, oId = oid(id), storeInKeep = false,
            dateCreated = created, status = status, transaction = null, transactionType = null, datePurchased = order?.datePurchased,
            expiresIn = null, tracking = order?.trackingCode?.let { DeliveryTrackingDetail(null, it, logistics(order.logisticsCompanyId), order.logisticsCompanyId, id) },
            availableLogisticsCompanyIds = state.logisticsCompanies.map { it.id },
            productAuthentication = if (order?.status == DEFERRED) DeferredProductAuthentication(product.release.imageUrls, ProductAuthenticationUserResponse.NOTIFIED, order.responseExpires, listOf("Minor scuff on the box")) else null,
            reasonText = null, noticeText = null, payment = quote?.payment, paymentMethod = quote?.paymentMethod, dateUpdated = order?.dateUpdated ?: created,
            shippingAddress = address, shippingMemo = order?.memo?.let { text ->
                // A preset's text is that preset (the memo list); any other text is the direct input's.
                state.shippingMemos.firstOrNull { it.description == text && it.presetDisplayType != com.dorrivan.kream.models.user.PresetDisplayType.DirectInput }
                    ?: state.shippingMemos.first { it.presetDisplayType == com.dorrivan.kream.models.user.PresetDisplayType.DirectInput }.copy(description = text)
            },
            returnShippingAddress = null, returnShippingMemo = null,
            histories = order?.history?.map { (s, at) -> OrderHistory(null, buyerStatus(s), at, null) },
            dateRefunded = null, isInstant = false, shippingAddressEditable = order != null && order.status in ADDRESS_EDITABLE,
            resultInfo = null, inventory95Product = null, imageUrl = product.release.imageUrls.firstOrNull(),
            header = OrderHeader(
                notice = null,
                brand = product.brand?.let { HeaderBrand(it.name, it.translatedName, null, it.logo, null) },
                product = HeaderProduct(productId, product.release.imageUrls.firstOrNull(), product.release.bgcolor, null, null, product.release.name, product.release.translatedName, option),
                buttons = null, navigationTitle = "Buying details", navigationMenu = null
            ),
            footer = OrderFooter(buttons),
            progress = order?.let { progress(it) },
            items = listOfNotNull(
                GenericDisplaySection(SectionType.DisplaySection, null, "Order", SectionStyle.Plain, null, null, rows, null),
                (order ?: address)?.let { GenericDisplaySection(SectionType.Legacy, SectionKey.DeliveryAddress, "Delivery address", null, null, null, null, null) },
                // a standing bid: what it pays with when it meets an ask (the payment method picked on its review)
                quote?.payment?.let { GenericDisplaySection(SectionType.Legacy, SectionKey.PaymentMethod, "Payment method", null, null, null, null, null) },
                order?.let { GenericDisplaySection(SectionType.Legacy, SectionKey.DeliveryNote, "Delivery request", null, null, null, null, null) },
                order?.trackingCode?.let { GenericDisplaySection(SectionType.Legacy, SectionKey.DeliveryInfo, "Delivery", null, null, null, null, null) },
            ),
            keep = null, statusDisplayItem = text(label(status))
        )
    }

    /** The steps of an order after it was placed, those it has reached drawn dark. */
    fun progress(order: Order): ProgressBar {
        val steps = listOf(AWAITING_SHIPMENT to "Shipping", IN_WAREHOUSE to "Inspecting", DELIVERING to "Delivering", DELIVERED to "Delivered")
        val at = STEPS.indexOf(buyerStatus(order.status).let { if (it in STEPS) it else STEPS.firstOrNull { step -> step.ordinal >= it.ordinal } ?: it })
        return ProgressBar(label(buyerStatus(order.status)), null, steps.mapIndexed { i, (_, title) ->
            ProgressBarItem(if (i <= at) "#222222" else "#ebebeb", text(title, if (i <= at) "#222222" else "#a8a8a8"), null)
        })
    }

    fun logistics(id: Int?) = state.logisticsCompanies.firstOrNull { it.id == id }

    fun row(title: String, description: String) = GenericDisplayItem(null, text(title), null, null, text(description), GenericDisplayType.TitleDescription, null)

    fun button(title: String, type: ButtonActionType, value: String) = GenericButton(
        title, "#222222", "#ffffff", "#d3d3d3", null, ButtonDisplayStatus.Active, false, ButtonDisplayType.LightGrayBordered,
        type, value, null, null, null, null
    )

    /** One row of a history: a bid or ask still standing, or an order. */
    class Row(val id: Int, val productId: Int, val option: String, val price: Double, val status: TransactionStatus, val dateCreated: Date, val expiresAt: Date?, val datePurchased: Date?)

    /** The user's rows of [tab] ("bid", "processing", "history"), on the buying or the selling side. */
    fun rows(tabs: Map<String, Set<TransactionStatus>>, tab: String, userId: Int, buying: Boolean): List<Row> {
        val statuses = tabs[tab] ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        val quotes = (if (buying) state.bids else state.asks).filter { it.userId == userId && it.status == "pending" }
            .map { Row(it.id, it.productId, it.option, it.price, LIVE, it.dateCreated, it.expiresAt, null) }
        val orders = state.orders.filter { (if (buying) it.buyerId else it.sellerId) == userId }
            .map { Row(it.id, it.productId, it.option, it.price, if (buying) buyerStatus(it.status) else sellerStatus(it.status), it.dateCreated, null, it.datePurchased) }
        return (quotes + orders).filter { it.status in statuses }.sortedByDescending { it.dateCreated }
    }

    /** [rows] in the order a list's sort asks for ("price[asc]", "status[desc]", ...); newest first without one. */
    fun sorted(rows: List<Row>, sort: String?): List<Row> {
        val key = sort?.substringBefore('[') ?: return rows
        val comparator: Comparator<Row> = when (key) {
            "price" -> compareBy { it.price }
            "expires_at" -> compareBy { it.expiresAt }
            "date_purchased", "date_paid" -> compareBy { it.datePurchased ?: it.dateCreated }
            "status" -> compareBy { it.status.ordinal }
            else -> return rows
        }
        return if (sort.contains("desc")) rows.sortedWith(comparator.reversed()) else rows.sortedWith(comparator)
    }

    fun counts(tabs: Map<String, Set<TransactionStatus>>, buying: Boolean): MarketCount {
        val me = b.me()
        val bidding = rows(tabs, "bid", me.id, buying).size
        val pending = rows(tabs, "processing", me.id, buying).size
        val history = rows(tabs, "history", me.id, buying).size
        return MarketCount(bidding + pending + history, history, pending, null, bidding)
    }

    /** Each tab's status filter: all, then each status the tab holds. */
    fun filters(tabs: Map<String, Set<TransactionStatus>>): ShopFilter = ShopFilter(null, tabs.map { (key, statuses) ->
        val choices = listOf(ShopFilterChoice("all", "All", "all", null, null, true, null)) +
            statuses.map { ShopFilterChoice(it.wire(), label(it), it.wire(), null, null, false, null) }
        ShopFilterTab(key, null, listOf(ShopFilterSection(null, choices, ChoiceType.values().first(), false, false)), 0)
    })

    /** A row as the list's Bid, with the display item the list draws (the tab decides its columns). */
    fun bid(row: Row, tab: String): Bid {
        val product = product(row.productId)
        val option = product.productOptions.orEmpty().first { it.key == row.option }
        return Bid(
            reason = null, productOption = option, price = row.price, expiresAt = row.expiresAt, id = row.id,
            productId = row.productId, priceBreakdown = null, product = product, oId = oid(row.id), storeInKeep = false,
            dateCreated = row.dateCreated, status = row.status, transaction = null, transactionType = null,
            datePurchased = row.datePurchased, expiresIn = null, tracking = null, availableLogisticsCompanyIds = null,
            productAuthentication = null, reasonText = null, noticeText = null, imageUrl = product.release.imageUrls.firstOrNull(),
            displayItem = displayItem(row, product, tab), statusDisplayItem = text(label(row.status))
        )
    }

    /** A row as the selling list's Ask, with the display item the list draws. */
    fun ask(row: Row, tab: String): Ask {
        val product = product(row.productId)
        val option = product.productOptions.orEmpty().first { it.key == row.option }
        return Ask(
            transaction = null, reason = null, status = row.status, oId = oid(row.id), dateCreated = row.dateCreated,
            productOption = option, id = row.id, price = row.price, expiresAt = row.expiresAt, priceBreakdown = null,
            productId = row.productId, product = product, datePaid = row.datePurchased, returnTracking = null, expiresIn = null,
            penalty = null, tracking = null, reasonText = null, noticeText = null, imageUrl = product.release.imageUrls.firstOrNull(),
            displayItem = displayItem(row, product, tab), statusDisplayItem = text(label(row.status))
        )
    }

    fun displayItem(row: Row, product: Product, tab: String): OrderListDisplayItem = OrderListDisplayItem(
        title = product.release.name, description = row.option, bgColor = null,
        imageUrl = product.release.imageUrls.firstOrNull(), imageBackgroundColor = product.release.bgcolor,
        imageTag = null, tag = null,
        secondaryColumnTitle = text(if (tab == "history") day(row.datePurchased ?: row.dateCreated) else won(row.price)),
        lastColumnTitle = text(if (tab == "bid") row.expiresAt?.let { day(it) } ?: "-" else label(row.status)),
        lastColumnDescription = null
    )

    fun product(id: Int): Product = state.product(id) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")

    companion object {
        const val PER_PAGE = 20

        /** The share of the price a seller pays for refusing a sale. */
        const val PENALTY_PERCENT = 15f

        /** The kinds of return a buyer may request on a delivered order. */
        val RETURN_TYPES = setOf("refund", "exchange")

        /** An order's return statuses while the return runs, and once it has ended. */
        val RETURNS_IN_PROGRESS = setOf(REFUND_REQUESTED, RETURN_ACCEPTED, RETURN_RETRIEVING, RETURN_RETRIEVED, EXCHANGE_REQUESTED, EXCHANGE_IN_PROGRESS)
        val RETURNS_ENDED = setOf(REFUND_COMPLETED, REFUND_REJECTED, EXCHANGE_COMPLETED, EXCHANGE_REJECTED)

        /** The buying tabs and the statuses each holds (a standing bid is live). */
        val BUY_TABS = mapOf(
            "bid" to setOf(LIVE),
            "processing" to setOf(AWAITING_SHIPMENT, WAREHOUSE_SCANNED, IN_WAREHOUSE, AUTHENTICATING, AUTHENTICATED, AUTHENTICATION_DONE, IN_TRANSIT, DELIVERING, ON_HOLD, DEFERRED) + RETURNS_IN_PROGRESS,
            "history" to setOf(DELIVERED, FAILED, CANCELED, EXPIRED) + RETURNS_ENDED,
        )

        /**
         * The selling tabs and the statuses each holds (a standing ask is live; as the seller sees an order's status);
         * a sold order under refund or exchange is under way until its return ends, as on the buyer's side.
         */
        val SELL_TABS = mapOf(
            "bid" to setOf(LIVE),
            "processing" to setOf(SHIPMENT_REQUIRED, SHIPPED, WAREHOUSE_SCANNED, IN_WAREHOUSE, AUTHENTICATING, AUTHENTICATED, AUTHENTICATION_DONE, IN_TRANSIT, ON_HOLD, DEFERRED) + RETURNS_IN_PROGRESS,
            "history" to setOf(PAYOUT_COMPLETED, FAILED, CANCELED, EXPIRED, RETURN_ON_FAILURE) + RETURNS_ENDED,
        )

        /** The order statuses whose delivery address and request may still change (before the item leaves the warehouse). */
        val ADDRESS_EDITABLE = setOf(SHIPMENT_REQUIRED, SHIPPED, AWAITING_SHIPMENT, WAREHOUSE_SCANNED, IN_WAREHOUSE, AUTHENTICATING, AUTHENTICATED, DEFERRED)

        private val STEPS = listOf(AWAITING_SHIPMENT, IN_WAREHOUSE, DELIVERING, DELIVERED)

        /** A delivered order may be refunded or exchanged; the return shipping the buyer pays for it. */
        val RETURNABLE = setOf(DELIVERED, PAYOUT_COMPLETED)
        const val RETURN_SHIPPING = 5000.0

        /** The buyer's actions on an order: the statuses each may start from and where it leads. */
        val ACTIONS = mapOf(
            "cancel_order" to (setOf(SHIPMENT_REQUIRED) to CANCELED),
            "confirm_purchase" to (setOf(DELIVERING) to DELIVERED),
            "accept_deferred" to (setOf(DEFERRED) to AUTHENTICATED),
            "deny_purchase" to (setOf(DEFERRED) to CANCELED),
        )

        /** Each action's confirmation: title, description, and the button that confirms it. */
        val CONFIRMS = mapOf(
            "cancel_order" to Triple("Cancel order", "The order is canceled and the payment refunded.", "Cancel order"),
            "confirm_purchase" to Triple("Confirm purchase", "Confirm that the item arrived. The trade ends.", "Confirm purchase"),
            "accept_deferred" to Triple("Accept item", "Accept the item as inspected; it ships to you.", "Accept"),
            "deny_purchase" to Triple("Refuse item", "Refuse the item; the order is canceled and refunded.", "Refuse"),
        )

        private val LABELS = mapOf(
            LIVE to "Bidding", AWAITING_SHIPMENT to "Awaiting shipment", SHIPMENT_REQUIRED to "Shipment required",
            SHIPPED to "Shipped", WAREHOUSE_SCANNED to "Arrived", IN_WAREHOUSE to "In warehouse",
            AUTHENTICATING to "Authenticating", AUTHENTICATED to "Authenticated", AUTHENTICATION_DONE to "Authentication done",
            IN_TRANSIT to "In transit", DELIVERING to "Delivering", DELIVERED to "Delivered", ON_HOLD to "On hold",
            DEFERRED to "Deferred", FAILED to "Failed", CANCELED to "Canceled", EXPIRED to "Expired",
            PAYOUT_COMPLETED to "Paid out", RETURN_ON_FAILURE to "Returned",
        )

        /**
         * An order's status as each side sees it: one stored status follows the trade from the
         * seller's shipment to the delivery; the buyer waits while the seller ships, and the
         * seller is paid out once it is delivered.
         */
        fun buyerStatus(status: TransactionStatus): TransactionStatus = when (status) {
            SHIPMENT_REQUIRED, SHIPPED -> AWAITING_SHIPMENT
            PAYOUT_COMPLETED -> DELIVERED
            else -> status
        }

        fun sellerStatus(status: TransactionStatus): TransactionStatus = when (status) {
            DELIVERING -> IN_TRANSIT
            DELIVERED -> PAYOUT_COMPLETED
            else -> status
        }

        fun label(status: TransactionStatus): String = LABELS[status] ?: status.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

        /** The status as the app sends and reads it (its @Json name). */
        fun TransactionStatus.wire(): String =
            TransactionStatus::class.java.getField(name).getAnnotation(com.squareup.moshi.Json::class.java)?.name ?: name.lowercase()

        fun text(text: String, color: String? = null) = TextDisplayItem(text, null, color, null, null, null, null, null)

        fun won(price: Double) = String.format(Locale.KOREA, "%,d원", price.toLong())

        fun day(date: Date): String = SimpleDateFormat("yy/MM/dd", Locale.KOREA).format(date)

        /** The order number the screens show. */
        fun oid(id: Int) = "B-%08d".format(id)
    }
}
