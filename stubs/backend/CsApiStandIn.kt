/*
 * Backend stand-in (Backend.kt): customer service, api.CsApi. The inquiry
 * categories and service hours come from the seed; each user's inquiries (with the answers the
 * service wrote, seeded) live in State.csIssues, and a new inquiry joins them.
 */
package backend

import api.CsApi
import com.dorrivan.kream.models.cs.AppCSIssue
import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.models.cs.AppCSIssueDetailParam
import com.dorrivan.kream.models.cs.CustomerIssueInfo
import com.dorrivan.kream.models.cs.CustomerIssueOrder
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.cs.PaginatedAppCSIssue
import com.dorrivan.kream.models.cs.PaginatedCustomerIssueComment
import com.dorrivan.kream.models.cs.PaginatedCustomerIssueOrder
import com.dorrivan.kream.models.cs.Status
import java.time.ZoneId
import java.time.ZonedDateTime

class CsApiStandIn(private val b: Backend) : CsApi by notServed() {
    private val state get() = b.state

    override suspend fun getInfo(): CustomerIssueInfo = CustomerIssueInfo(state.csOpenHours, state.csCategories)

    override suspend fun getCategories(): List<CustomerIssueType> = state.csCategories

    /** The signed-in user's inquiries, the newest first. */
    override suspend fun getAppCsIssues(cursor: String?): PaginatedAppCSIssue {
        val me = b.me()
        val mine = state.csIssues.filter { it.userId == me.id }.sortedByDescending { it.detail.dateCreated }.map { it.summary() }
        return page(mine, cursor, PER_PAGE) { PaginatedAppCSIssue(null, it, null) }
    }

    override suspend fun getIssue(id: Long): AppCSIssueDetail = issue(id).detail

    override suspend fun getComments(id: Long, cursor: String?): PaginatedCustomerIssueComment =
        page(issue(id).comments, cursor, PER_PAGE) { PaginatedCustomerIssueComment(it) }

    override suspend fun fetchComments(id: Long, cursor: String?): PaginatedCustomerIssueComment = getComments(id, cursor)

    /**
     * The orders an inquiry can name: the user's purchases ("buying"), sales ("selling"), or both for
     * another type, the newest first.
     */
    override suspend fun getCustomerIssueOrders(type: String, cursor: String?): PaginatedCustomerIssueOrder {
        val me = b.me()
        val orders = state.orders.filter {
            when (type) {
                "buying" -> it.buyerId == me.id
                "selling" -> it.sellerId == me.id
                else -> it.buyerId == me.id || it.sellerId == me.id
            }
        }.sortedByDescending { it.dateCreated }.map { order ->
            val product = MarketApiStandIn(b).product(order.productId)
            CustomerIssueOrder(
                oId = MarketApiStandIn.oid(order.id), productName = product.release.name,
                productOption = null, imageUrl = product.release.imageUrls.firstOrNull(), bgColor = product.release.bgcolor,
                gender = null, price = order.price, dateDisplay = zoned(order.dateCreated), dateDisplayLabel = "거래일",
                status = if (order.buyerId == me.id) MarketApiStandIn.buyerStatus(order.status) else MarketApiStandIn.sellerStatus(order.status),
                transactionType = null, reason = null, reasonText = order.option, category = null,
                statusDisplayItem = MarketApiStandIn.text(MarketApiStandIn.label(order.status))
            )
        }
        return page(orders, cursor, PER_PAGE) { PaginatedCustomerIssueOrder(it) }
    }

    /**
     * A new inquiry: its type and detail type must be the categories', each required field of the
     * detail type filled (else a message for the user, 9999); the orders it names must be the
     * user's. It is stored open, with no answer yet, and answered as its detail.
     */
    override suspend fun postIssue(param: AppCSIssueDetailParam): AppCSIssueDetail {
        val me = b.me()
        val type = state.csCategories.firstOrNull { it.key == param.getIssueTypeValue() }
        val detailType = type?.detailTypes?.firstOrNull { it.key == param.getIssueDetailTypeValue() }
            ?: throw ApiError(400, 9999, "문의 유형을 선택해 주세요.")
        val fields = param.getSectionList().flatMap { it.sectionFields.orEmpty() }.associateBy { it.key }
        val missing = detailType.sections.orEmpty().flatMap { it.sectionFields.orEmpty() }
            .filter { it.isRequired == true && fields[it.key]?.value.isNullOrBlank() && !(it.key == ORDER_KEY && !param.getOrderIdList().isNullOrEmpty()) }
        if (param.getTitleValue().isBlank() || missing.isNotEmpty()) throw ApiError(400, 9999, "필수 항목을 입력해 주세요.")
        val order = param.getOrderIdList()?.map { oid ->
            state.orders.firstOrNull { MarketApiStandIn.oid(it.id) == oid && (it.buyerId == me.id || it.sellerId == me.id) }
                ?: throw ApiError(400, 9999, "주문을 찾을 수 없습니다.")
        }?.firstOrNull()
        val images = fields.values.filter { it.getFieldType?.value == "image" }.flatMap { it.value.orEmpty().split(',') }.filter { it.isNotBlank() }
        val id = (state.csIssues.maxOfOrNull { it.detail.id ?: 0 } ?: 0) + 1
        val detail = AppCSIssueDetail(
            imageUrls = images, description = fields.values.firstOrNull { it.getFieldType?.value == "text_view" }?.value,
            title = param.getTitleValue(), issueDetailType = detailType.key.orEmpty(), status = Status.Open,
            sections = param.getSectionList(), images = null, orders = order?.let { listOf(com.dorrivan.kream.models.cs.Order(it.id, MarketApiStandIn.oid(it.id), if (it.buyerId == me.id) "buying" else "selling")) },
            issueType = type.key.orEmpty(), id = id, dateCreated = ZonedDateTime.now(ZoneId.of("Asia/Seoul")),
            bid = order?.takeIf { it.buyerId == me.id }?.let { MarketApiStandIn(b).bid(row(it), "history") },
            ask = order?.takeIf { it.buyerId != me.id }?.let { MarketApiStandIn(b).ask(row(it), "history") },
            product = null
        )
        state.csIssues += State.CsIssue(me.id, detail, mutableListOf())
        return detail
    }

    private fun issue(id: Long): State.CsIssue =
        state.csIssues.firstOrNull { it.detail.id?.toLong() == id && it.userId == b.me().id } ?: throw ApiError(404, 9999, "존재하지 않는 문의입니다.")

    private fun row(order: Order) = MarketApiStandIn.Row(order.id, order.productId, order.option, order.price, order.status, order.dateCreated, null, order.datePurchased)

    private fun zoned(date: java.util.Date) = ZonedDateTime.ofInstant(date.toInstant(), ZoneId.of("Asia/Seoul"))

    companion object {
        const val PER_PAGE = 20
        /** The order field's key in the categories' sections: the orders go as the param's order ids. */
        const val ORDER_KEY = "order"
    }
}

/** An inquiry as the list shows it: closed once the service closed it, open until then. */
fun State.CsIssue.summary(): AppCSIssue = AppCSIssue(
    description = detail.description, status = if (detail.status == Status.Closed) "closed" else "open",
    issueType = detail.issueType, dateCreated = detail.dateCreated, title = detail.title, id = detail.id?.toLong(),
    imageUrls = detail.imageUrls, images = detail.images, issueDetailType = detail.issueDetailType
)
