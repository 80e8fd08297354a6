/*
 * Holds one sell listing (an ask) decoded from snake_case JSON by Moshi: product, option, price
 * breakdown, penalty, payment, shipping, tracking, history and display sections. Most fields are
 * nullable, so a missing or null key decodes as null rather than failing, while product, id,
 * expiresIn and productId must be present and non-null. Display data arrives as raw sections in
 * _items and is turned into generic sections by the body property, so readers use displayItems.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.DisplaySection
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.AskPenalty
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.market.DeliveryTracking
import com.dorrivan.kream.models.market.OrderHistory
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.models.market.Transaction
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InventoryAsk(
    val product: Product,
    @Json(name = "return_tracking")
    val returnTracking: DeliveryTracking?,
    val tracking: ShipmentTrackingDetail?,
    @Json(name = "price_breakdown")
    val priceBreakdown: ReviewAsk?,
    val penalty: AskPenalty?,
    @Json(name = "product_option")
    val productOption: ProductOption?,
    val id: Int,
    @Json(name = "expires_in")
    val expiresIn: Int,
    @Json(name = "date_updated")
    val dateUpdated: ZonedDateTime?,
    @Json(name = "inventory_item")
    val inventoryItem: InventoryItem?,
    @Json(name = "price")
    val price: Double?,
    @Json(name = "date_paid")
    val datePaid: ZonedDateTime?,
    @Json(name = "reason_text")
    val reasonText: String?,
    @Json(name = "oid")
    val oId: String?,
    @Json(name = "expires_at")
    val expiresAt: ZonedDateTime?,
    @Json(name = "date_created")
    val dateCreated: ZonedDateTime?,
    val status: TransactionStatus?,
    val transaction: Transaction?,
    val payment: UserPayment?,
    @Json(name = "product_id")
    val productId: Int,
    val reason: TransactionReason?,
    val histories: List<OrderHistory>?,
    @Json(name = "shipping_address")
    val shippingAddress: UserAddress?,
    @Json(name = "shipping_memo")
    val shippingMemo: UserShippingMemo?,
    @Json(name = "date_shipment_available")
    val dateShipmentAvailable: ZonedDateTime?,
    @Json(name = "is_instant")
    val isInstant: Boolean?,
    @Json(name = "product_authentication")
    val productAuthentication: DeferredProductAuthentication?,
    @Json(name = "notice_text")
    val noticeText: String?,
    @Json(name = "shipment_tracking_editable")
    val shipmentTrackingEditable: Boolean? = false,
    var isCached: Boolean = false,
    val header: InventoryItemDisplayHeader?,
    @Json(name = "items")
    val _items: List<DisplaySection>?,
    val summary: InventoryAskListItemSummary?,
    @Json(name = "status_display_item")
    val statusDisplayItem: TextDisplayItem?
) {

    // Sections converted once at construction; not part of equals/hashCode/toString
    val displayItems: List<GenericDisplaySection>? =
        _items?.map { it.toGenericSection() }
}
