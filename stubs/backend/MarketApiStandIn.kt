/*
 * Backend stand-in (Backend.kt): the buying and selling histories of app.market.api.MarketApi, on
 * the state's bids, asks and orders (State.kt). A user's bids and asks still standing are the
 * request tab; the orders their bids and asks met are the processing and history tabs, by status.
 */
package backend

import app.market.api.MarketApi
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.models.market.MarketCount
import com.dorrivan.kream.models.market.OrderListDisplayItem
import com.dorrivan.kream.models.market.PaginatedBid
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

class MarketApiStandIn(private val b: Backend) : MarketApi by notServed() {
    private val state get() = b.state

    override suspend fun getBids(tab: String, cursor: String?, sort: String?, status: String?): PaginatedBid {
        val me = b.me()
        val rows = rows(BUY_TABS, tab, me.id, buying = true).filter { status == null || it.status.wire() == status }
        return page(sorted(rows, sort), cursor, PER_PAGE) { PaginatedBid(sort, it.map { row -> bid(row, tab) }, null, TransactionFilter(status)) }
    }

    override suspend fun getBidsCounts(startDate: String?, endDate: String?): MarketCount = counts(BUY_TABS, buying = true)

    override suspend fun getBidFilters(tab: String): ShopFilter = filters(BUY_TABS)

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

        /** The buying tabs and the statuses each holds (a standing bid is live). */
        val BUY_TABS = mapOf(
            "bid" to setOf(LIVE),
            "processing" to setOf(AWAITING_SHIPMENT, WAREHOUSE_SCANNED, IN_WAREHOUSE, AUTHENTICATING, AUTHENTICATED, AUTHENTICATION_DONE, IN_TRANSIT, DELIVERING, ON_HOLD, DEFERRED),
            "history" to setOf(DELIVERED, FAILED, CANCELED, EXPIRED),
        )

        private val LABELS = mapOf(
            LIVE to "Bidding", AWAITING_SHIPMENT to "Awaiting shipment", SHIPMENT_REQUIRED to "Shipment required",
            SHIPPED to "Shipped", WAREHOUSE_SCANNED to "Arrived", IN_WAREHOUSE to "In warehouse",
            AUTHENTICATING to "Authenticating", AUTHENTICATED to "Authenticated", AUTHENTICATION_DONE to "Authenticated",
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

        fun text(text: String) = TextDisplayItem(text, null, null, null, null, null, null, null)

        fun won(price: Double) = String.format(Locale.KOREA, "%,d원", price.toLong())

        fun day(date: Date): String = SimpleDateFormat("yy/MM/dd", Locale.KOREA).format(date)

        /** The order number the screens show. */
        fun oid(id: Int) = "B-%08d".format(id)
    }
}
