/*
 * Backend stand-in (Backend.kt): api.SellerApi, storage selling: the My tab's counts and the stored inventory list
 * (issue 24, job 22) on the users' stored items of State.inventory.
 */
package backend

import api.SellerApi
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.InventoryAskListItemSummary
import com.dorrivan.kream.models.seller.InventoryAskListSummaryItem
import com.dorrivan.kream.models.seller.InventoryCount
import com.dorrivan.kream.models.seller.InventoryFilters
import com.dorrivan.kream.models.seller.InventoryStatusCount
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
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

    /** The status's query value, as the app sends it (TransactionStatusMapper's keys: the constant's name in lower case). */
    private fun key(status: TransactionStatus) = status.name.lowercase()

    private fun inventoryAsk(item: StoredItem): InventoryAsk {
        val product = b.state.product(item.productId) ?: throw ApiError(404, 404, "not found")
        val created = ZonedDateTime.ofInstant(item.dateCreated.toInstant(), ZoneId.of("Asia/Seoul"))
        // The row's three summary slots: the size, the date it was stored, its asking price once it has one.
        val summary = InventoryAskListItemSummary(
            null,
            listOf(
                InventoryAskListSummaryItem(null, DescriptionType.Text, "사이즈", item.option, emptyList()),
                InventoryAskListSummaryItem(null, DescriptionType.Date, "신청일", created.toString(), emptyList()),
                InventoryAskListSummaryItem(null, DescriptionType.Text, "판매 희망가", item.price?.let { "%,.0f원".format(it) } ?: "-", emptyList())
            )
        )
        return InventoryAsk(
            product = product, returnTracking = null, tracking = null, priceBreakdown = null, penalty = null,
            productOption = product.productOptions?.firstOrNull { it.key == item.option }, id = item.id, expiresIn = 0,
            dateUpdated = created, inventoryItem = null, price = item.price, datePaid = null, reasonText = null, oId = item.oid,
            expiresAt = null, dateCreated = created, status = item.status, transaction = null, payment = null,
            productId = item.productId, reason = null, histories = null, shippingAddress = null, shippingMemo = null,
            dateShipmentAvailable = null, isInstant = null, productAuthentication = null, noticeText = null,
            header = null, _items = null, summary = summary, statusDisplayItem = null
        )
    }
}
