/*
 * Backend stand-in (Backend.kt): api.SellerApi, storage selling: the My tab's counts, the stored inventory list and a
 * stored item's detail with its actions (cancel an application to store, ship items to the warehouse,
 * sell live at a price after its review, stop live selling, retrieve an item from storage after its review) on the users' stored items of State.inventory.
 */
package backend

import api.SellerApi
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.DisplayItem
import com.dorrivan.kream.models.common.DisplaySection
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.seller.InventoryItemDisplayHeader
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryAction
import com.dorrivan.kream.services.seller.InventoryCancel
import com.dorrivan.kream.services.seller.InventoryReviewRetrieve
import com.dorrivan.kream.services.seller.InventoryReviewRetrieveItem
import com.dorrivan.kream.services.seller.InventoryReviewLive
import com.dorrivan.kream.services.seller.InventorySetLive
import com.dorrivan.kream.services.seller.InventoryShipmentTracking
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.InventoryAskListItemSummary
import com.dorrivan.kream.models.seller.InventoryAskListSummaryItem
import com.dorrivan.kream.models.seller.InventoryCount
import com.dorrivan.kream.models.seller.InventoryFilters
import com.dorrivan.kream.models.seller.InventoryStatusCount
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import com.dorrivan.kream.models.seller.InventoryStockConfirmRequestParam
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.models.seller.InventoryStockReviewParam
import java.time.ZoneId
import java.time.ZonedDateTime

class SellerApiStandIn(private val b: Backend) : SellerApi by notServed() {
    /** The stages of storage selling by the list's tab (its `tab` query), each a tab's statuses in order. */
    private val tabs = mapOf(
        "requested" to listOf(
            TransactionStatus.SHIPMENT_REQUIRED, TransactionStatus.SHIPPED, TransactionStatus.WAREHOUSE_SCANNED,
            TransactionStatus.IN_WAREHOUSE, TransactionStatus.AUTHENTICATING, TransactionStatus.AUTHENTICATION_DONE,
            TransactionStatus.IN_TRANSIT
        ),
        "in_stock" to listOf(
            TransactionStatus.IN_STORAGE, TransactionStatus.LIVE, TransactionStatus.STAGED, TransactionStatus.SOLD,
            TransactionStatus.EXPIRED, TransactionStatus.RETRIEVING
        ),
        "finished" to listOf(
            TransactionStatus.PAYOUT_COMPLETED, TransactionStatus.CANCELED, TransactionStatus.RETURN_ON_FAILURE,
            TransactionStatus.RETRIEVED
        )
    )

    /** The user's stored items to ship, in storage, live and paid out. */
    override suspend fun getCounts(): InventoryCount {
        val mine = b.state.inventory.filter { it.userId == b.me().id }
        fun count(status: TransactionStatus) = mine.count { it.status == status }
        return InventoryCount(
            count(TransactionStatus.SHIPMENT_REQUIRED), count(TransactionStatus.IN_STORAGE), count(TransactionStatus.LIVE),
            count(TransactionStatus.PAYOUT_COMPLETED)
        )
    }

    /**
     * A tab's stored items in one of its statuses (the first when none or another tab's is asked), newest first, with the
     * tab's statuses and their counts as the list's filter (the asked one selected).
     */
    override suspend fun inventoryAsks(tab: String, status: String?, quality: String?, cursor: String?): PaginatedInventoryAsk {
        val statuses = tabs[tab] ?: throw ApiError(400, 9999, "알 수 없는 탭입니다.")
        val mine = b.state.inventory.filter { it.userId == b.me().id }
        val selected = statuses.firstOrNull { key(it) == status } ?: statuses.first()
        val filters = statuses.map { s -> InventoryStatusCount(key(s), s, null, s == selected, mine.count { it.status == s }) }
        val rows = mine.filter { it.status == selected }.sortedByDescending { it.dateCreated }
        return page(rows, cursor, 20) { PaginatedInventoryAsk(InventoryFilters(filters, null), it.map(::inventoryAsk)) }
    }

    /** One of the user's stored items with its detail: the header (its stage) and its rows. */
    override suspend fun inventoryAsk(askId: Int): InventoryAsk = inventoryAsk(mine(askId), detail = true)

    /**
     * Cancels applications to store items not yet shipped to the warehouse (they end canceled); an item already on its way
     * or stored can't be (a message the app shows, code 9999).
     */
    override suspend fun postInventoryCancel(bulk: Bulk<InventoryCancel>): Bulk<InventoryCancel> {
        val items = bulk.items.map { mine(it.askId) }
        if (items.any { it.status != TransactionStatus.SHIPMENT_REQUIRED }) throw ApiError(400, 9999, "발송 전인 신청만 취소할 수 있습니다.")
        items.forEach { it.status = TransactionStatus.CANCELED }
        return Bulk(bulk.items.map { it.copy(success = true) })
    }

    /** Stops live selling: the items go back to storage without their price; only a live item can. */
    override suspend fun postInventoryCancelLive(bulk: Bulk<InventoryAction>): Bulk<InventoryAction> {
        val items = bulk.items.map { mine(it.askId) }
        if (items.any { it.status != TransactionStatus.LIVE }) throw ApiError(400, 9999, "판매 중인 상품이 아닙니다.")
        items.forEach { it.status = TransactionStatus.IN_STORAGE; it.price = null }
        return bulk
    }

    /**
     * The review of selling stored items live at a price: what the seller is paid (the price less the processing fee).
     * Only an item in storage, live or expired can be priced, at the config's minimum price or more (code 1001, which
     * the live price's screen handles itself) in steps of 1,000 (a message the app shows, code 9999).
     */
    override suspend fun postInventoryReviewLive(bulk: Bulk<InventoryReviewLive>): Bulk<InventoryReviewLive> =
        Bulk(bulk.items.map { review ->
            priceable(review.askId)
            checkLivePrice(review.price)
            val fee = maxOf(3000.0, Math.round(review.price * 0.03 / 100) * 100.0)
            val processing = PriceItem(null, fee, null, null, 3f, "판매 시 정산 금액에서 차감됩니다.", null, null)
            val free = PriceItem(null, 0.0, null, null, null, "무료", null, null)
            review.copy(
                review = ReviewAsk(
                    price = review.price, allowedPaymentMethods = null, totalPayout = review.price - fee, penaltyPercentage = null,
                    authenticationFee = free, processingFee = processing, processingFeeTooltipMessage = "보관 판매 수수료는 판매 금액의 3%입니다.",
                    shippingFee = null, alreadyBid = null, items = null, warning = null, productTransactionInfo = null,
                    transactionKey = null, agreements = null
                )
            )
        })

    /** Sells the stored items live at their prices (a live item takes the new price), after the same checks as the review. */
    override suspend fun postInventorySetLive(bulk: Bulk<InventorySetLive>): Bulk<InventorySetLive> {
        val items = bulk.items.map { priceable(it.askId) to it }
        items.forEach { (_, set) -> checkLivePrice(set.price) }
        items.forEach { (item, set) -> item.status = TransactionStatus.LIVE; item.price = set.price }
        return Bulk(bulk.items.map { it.copy(success = true) }, "판매가 시작되었습니다.")
    }

    /**
     * Ships the stored items to the warehouse with one courier and tracking number (they go on their way: shipped); only
     * an item whose shipment is required can, with a courier of the list and a number of digits (else a message the app
     * shows, code 9999).
     */
    override suspend fun postInventoryShipment(bulk: Bulk<InventoryShipmentTracking>): Bulk<InventoryShipmentTracking> {
        val items = bulk.items.map { mine(it.askId) to it }
        if (items.any { (item, _) -> item.status != TransactionStatus.SHIPMENT_REQUIRED }) throw ApiError(400, 9999, "발송 정보를 입력할 수 없는 상품입니다.")
        items.forEach { (_, tracking) ->
            val code = tracking.trackingCode.trim()
            if (code.isEmpty() || code.any { !it.isDigit() }) throw ApiError(400, 9999, "송장번호를 숫자로 입력해주세요.")
            if (b.state.logisticsCompanies.none { it.id == tracking.logisticsCompanyId }) throw ApiError(400, 9999, "택배사를 선택해주세요.")
        }
        items.forEach { (item, _) -> item.status = TransactionStatus.SHIPPED }
        return Bulk(bulk.items, "발송 정보가 저장되었습니다.")
    }

    private fun priceable(id: Int): StoredItem = mine(id).also {
        if (it.status != TransactionStatus.IN_STORAGE && it.status != TransactionStatus.LIVE && it.status != TransactionStatus.EXPIRED) {
            throw ApiError(400, 9999, "보관 중인 상품만 판매할 수 있습니다.")
        }
    }

    private fun checkLivePrice(price: Double) {
        val minimum = b.state.config.minimumPrice ?: 0.0
        if (price < minimum) throw ApiError(400, 1001, "%,d원부터 입력할 수 있습니다.".format(minimum.toLong()))
        if (price % 1000 != 0.0) throw ApiError(400, 9999, "1,000원 단위로 입력해주세요.")
    }

    /**
     * The review of retrieving items from storage: the item, the return shipping fee and the total to pay. Only an item in
     * storage or expired can be retrieved (else a message the app shows, code 9999).
     */
    override suspend fun postInventoryReviewRetrieve(bulk: Bulk<InventoryAction>): Bulk<InventoryReviewRetrieveItem> =
        Bulk(bulk.items.map { action ->
            val item = retrievable(action.askId)
            val product = b.state.product(item.productId) ?: throw ApiError(404, 404, "not found")
            InventoryReviewRetrieveItem(
                item.id,
                InventoryReviewRetrieve(
                    "Retrieve item",
                    listOf(
                        DisplaySection(
                            "Item", SectionStyle.Plain, null, null,
                            listOf(row("Product", product.release.name), row("Size", item.option), row("Order number", item.oid)), null, null
                        ),
                        DisplaySection(
                            "Payment", SectionStyle.Plain, null, null,
                            listOf(row("Return shipping", "%,.0f원".format(RETRIEVE_FEE)), row("Total", "%,.0f원".format(RETRIEVE_FEE))), null, null
                        )
                    ),
                    RETRIEVE_FEE
                )
            )
        })

    /** Retrieves the items: each goes on its way back to the seller (retrieving). */
    override suspend fun postInventoryRetrieve(bulk: Bulk<InventoryAction>): Bulk<InventoryAction> {
        val items = bulk.items.map { retrievable(it.askId) }
        items.forEach { it.status = TransactionStatus.RETRIEVING; it.price = null }
        return bulk
    }

    private fun retrievable(id: Int): StoredItem = mine(id).also {
        if (it.status != TransactionStatus.IN_STORAGE && it.status != TransactionStatus.EXPIRED) {
            throw ApiError(400, 9999, "보관 중인 상품만 회수할 수 있습니다.")
        }
    }

    /**
     * The review of a storage request (the options screen's quantities): each size asked for at least
     * once, with its deposit and inspection fee, the totals (its rows and the card's place), the penalty's amount (the
     * deposit, kept when the items are late or fail the inspection; the reference price), the terms to agree to and the
     * user's return address, memo and card. A product that takes no storage, a size it lacks, a quantity over its limit
     * or none at all is refused (a message the app shows, code 9999). The review is kept for its confirmation.
     */
    override suspend fun requestReview(param: InventoryStockReviewParam): InventoryStockReview {
        val user = b.me()
        val asked = param.items.orEmpty().filter { (it.quantity ?: 0) > 0 }
        if (asked.isEmpty()) throw ApiError(400, 9999, "보관 신청할 수량을 선택해 주세요.")
        val items = asked.map { item ->
            val product = item.productId?.let { b.state.product(it) } ?: throw ApiError(404, 9999, "상품을 찾을 수 없습니다.")
            if (product.market?.inventoryServiceAvailable != true) throw ApiError(400, 9999, "보관 판매를 할 수 없는 상품입니다.")
            val option = product.productOptions?.firstOrNull { it.key == item.option } ?: throw ApiError(400, 9999, "사이즈를 찾을 수 없습니다.")
            if (item.quantity!! > MAX_STORAGE_QUANTITY) throw ApiError(400, 9999, "한 사이즈는 ${MAX_STORAGE_QUANTITY}개까지 신청할 수 있습니다.")
            InventoryStockReviewItem(product.id, option, item.quantity, DEPOSIT * item.quantity!!, 0.0)
        }
        val quantity = items.sumOf { it.quantity ?: 0 }
        val review = InventoryStockReview(
            id = b.state.storageReviews.size + 1, totalQuantity = quantity, deposit = DEPOSIT * quantity, verificationFee = 0.0,
            totalAmount = DEPOSIT * quantity, returnAddress = user.shippingAddress, returnShippingMemo = user.defaultShippingMemo,
            paymentMethod = user.payment, referenceDate = null, referencePrice = DEPOSIT * quantity,
            allowedPaymentMethods = listOfNotNull(MarketTradeStandIn.registeredCard(user)),
            detailItems = listOf(
                GenericDisplaySection(
                    sectionType = SectionType.DisplaySection, key = null, title = "보관 신청 정보", style = null, backgroundColor = null,
                    actionButton = null, isTopEmphasizedVisible = null,
                    items = listOf(
                        MarketTradeStandIn.row("신청 수량", "${quantity}개"), MarketTradeStandIn.row("보증금", MarketTradeStandIn.won(DEPOSIT * quantity)),
                        MarketTradeStandIn.row("검수비", "무료"), MarketTradeStandIn.row("총 결제금액", MarketTradeStandIn.won(DEPOSIT * quantity)),
                    ),
                ),
                MarketTradeStandIn.PAYMENT_SECTION,
            ),
            transactionInfo = null, items = items, agreements = MarketTradeStandIn.agreements(STORAGE_AGREEMENTS)
        )
        b.state.storageReviews += user.id to review
        return review
    }

    /**
     * Confirms a reviewed storage request (the review screen's request): each unit becomes a stored item to ship to the
     * warehouse (shipment required), as the stored-inventory list shows them; the answer holds the request's rows, the
     * shipment deadline and the warehouse's address. A review of another user's, or one already confirmed, is refused.
     */
    override suspend fun postInventoryStockRequestConfirm(param: InventoryStockConfirmRequestParam): InventoryStockConfirmResponse {
        val user = b.me()
        val (owner, review) = b.state.storageReviews.getOrNull((param.reviewId ?: 0) - 1) ?: throw ApiError(404, 9999, "신청 내역을 찾을 수 없습니다.")
        if (owner != user.id) throw ApiError(404, 9999, "신청 내역을 찾을 수 없습니다.")
        if (b.state.inventory.any { it.userId == user.id && it.reviewId == review.id }) throw ApiError(400, 9999, "이미 신청한 내역입니다.")
        val now = java.util.Date()
        review.items.orEmpty().forEach { item ->
            repeat(item.quantity ?: 0) {
                b.state.inventory += StoredItem(
                    (b.state.inventory.maxOfOrNull { it.id } ?: 5000) + 1, user.id, item.productId!!, item.productOption!!.key,
                    TransactionStatus.SHIPMENT_REQUIRED, null, now
                ).also { stored -> stored.reviewId = review.id }
            }
        }
        val address = param.returnAddressId?.let { id -> b.state.addresses.firstOrNull { it._id == id && it.userId == user.id } } ?: review.returnAddress
        val shipBy = ZonedDateTime.now(ZoneId.of("Asia/Seoul")).plusDays(2)
        return InventoryStockConfirmResponse(
            id = review.id, totalQuantity = review.totalQuantity, deposit = review.deposit,
            items = listOf(
                GenericDisplaySection(
                    sectionType = SectionType.DisplaySection, key = null, title = "보관 신청 내역", style = null, backgroundColor = null,
                    actionButton = null, isTopEmphasizedVisible = null,
                    items = review.items.orEmpty().map { MarketTradeStandIn.row(it.productOption!!.key, "${it.quantity}개") } + listOf(
                        MarketTradeStandIn.row("보증금", MarketTradeStandIn.won(review.deposit ?: 0.0)),
                        MarketTradeStandIn.row("발송 기한", shipBy.toLocalDate().toString()),
                    ),
                ),
                // the warehouse's address (the app draws it in a legacy section)
                GenericDisplaySection(
                    sectionType = SectionType.Legacy, key = SectionKey.ShippingAddress, title = null, style = null, backgroundColor = null,
                    actionButton = null, isTopEmphasizedVisible = null, items = null,
                ),
            ),
            verificationFee = review.verificationFee, totalAmount = review.totalAmount, returnAddress = address,
            paymentMethod = review.paymentMethod, dateShipmentAvailable = shipBy,
            centerAddress = CENTER
        )
    }

    /** The signed-in user's stored item, or a 404 (another user's or none). */
    private fun mine(id: Int): StoredItem =
        b.state.inventory.firstOrNull { it.id == id && it.userId == b.me().id } ?: throw ApiError(404, 9999, "보관 상품을 찾을 수 없습니다.")

    /** The status's query value, as the app sends it (TransactionStatusMapper's keys: the constant's name in lower case). */
    private fun key(status: TransactionStatus) = status.name.lowercase()

    private fun inventoryAsk(item: StoredItem): InventoryAsk = inventoryAsk(item, detail = false)

    /** The item as a row of the list, or with its detail's header and rows (the detail screen). */
    private fun inventoryAsk(item: StoredItem, detail: Boolean): InventoryAsk {
        val product = b.state.product(item.productId) ?: throw ApiError(404, 404, "not found")
        val created = ZonedDateTime.ofInstant(item.dateCreated.toInstant(), ZoneId.of("Asia/Seoul"))
        // The row's three summary slots: the size, the date it was stored, its asking price once it has one; each value
        // with its colour (the app paints a value in the colour given, a missing one transparent).
        val summary = InventoryAskListItemSummary(
            null,
            listOf(
                InventoryAskListSummaryItem("#222222", DescriptionType.Text, "사이즈", item.option, emptyList()),
                InventoryAskListSummaryItem("#222222", DescriptionType.Date, "신청일", created.toString(), emptyList()),
                InventoryAskListSummaryItem("#222222", DescriptionType.Text, "판매 희망가", item.price?.let { "%,.0f원".format(it) } ?: "-", emptyList())
            )
        )
        return InventoryAsk(
            product = product, returnTracking = null, tracking = null, priceBreakdown = null, penalty = null,
            productOption = product.productOptions?.firstOrNull { it.key == item.option }, id = item.id, expiresIn = 0,
            dateUpdated = created, inventoryItem = null, price = item.price, datePaid = null, reasonText = null, oId = item.oid,
            expiresAt = null, dateCreated = created, status = item.status, transaction = null, payment = null,
            productId = item.productId, reason = null, histories = null, shippingAddress = null, shippingMemo = null,
            dateShipmentAvailable = null, isInstant = null, productAuthentication = null, noticeText = null,
            header = if (detail) header(item) else null, _items = if (detail) rows(item, created) else null, summary = summary,
            statusDisplayItem = null
        )
    }

    /** The detail's header: the item's stage (its status's label) over its order number. */
    private fun header(item: StoredItem) = InventoryItemDisplayHeader(
        accessoryTitle = "Status", accessoryDescriptionType = DescriptionType.Text, accessoryDescriptionColor = null,
        description = item.oid, backgroundColor = "#f4f4f4", accessoryDescription = label(item.status), accessoryDescriptionLookups = null,
        title = label(item.status), navigationTitle = "Stored item", navigationSubtitle = item.oid
    )

    /** The detail's rows: the order number, size, date stored and the asking price once it has one. */
    private fun rows(item: StoredItem, created: ZonedDateTime) = listOf(
        DisplaySection(
            "Storage", SectionStyle.Plain, null, null,
            listOf(
                row("Order number", item.oid), row("Size", item.option), row("Requested", created.toLocalDate().toString()),
                row("Asking price", item.price?.let { "%,.0f원".format(it) } ?: "-")
            ),
            null, null
        )
    )

    private fun row(title: String, value: String) =
        DisplayItem(null, title, DescriptionType.Text, null, null, value, null, GenericDisplayType.TitleDescription, null, null, null)

    /** A stage's words as the app's status filter shows them (TransactionStatusMapper). */
    private fun label(status: TransactionStatus) = when (status) {
        TransactionStatus.SHIPMENT_REQUIRED -> "Shipment required"
        TransactionStatus.CANCELED -> "Canceled"
        TransactionStatus.IN_STORAGE -> "In storage"
        TransactionStatus.LIVE -> "Live"
        TransactionStatus.RETRIEVING -> "Retrieving"
        TransactionStatus.PAYOUT_COMPLETED -> "Paid out"
        else -> status.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
    }

    companion object {
        /** The return shipping fee of a retrieval. */
        const val RETRIEVE_FEE = 3000.0
        /** The deposit of each unit asked to be stored (the options screen's footer counts 3,000 a unit). */
        const val DEPOSIT = 3000.0
        /** How many of one size a request may store (each product option's max_qty in the product's inventory_options). */
        const val MAX_STORAGE_QUANTITY = 10
        /** The terms a storage request is confirmed under (the review's agreements sheet). */
        val STORAGE_AGREEMENTS = listOf("[필수] 보관 판매 이용 정책 확인 및 동의", "[필수] 발송 기한 초과·검수 불합격 시 보증금 페널티 동의")
        /** The warehouse the requested items are sent to. */
        val CENTER = CenterAddress(phone = "02-0000-0000", name = "보관 센터", address = "경기 이천시 마장면 보관로 1")
    }
}
