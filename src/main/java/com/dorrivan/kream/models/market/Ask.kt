/*
 * Holds one ask record decoded from JSON by Moshi, with @Json names mapping snake_case keys such
 * as date_created onto camelCase properties. Nested model types like Product, DeliveryTracking and
 * AskPenalty are decoded through their own adapters, and the Date fields need a Date adapter
 * registered on the Moshi instance, since Moshi has none built in.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Codegen builds this class's adapter at compile time; non-null properties such as status, oId,
 * dateCreated, product and id must be present in the JSON or parsing throws JsonDataException,
 * while nullable ones may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class Ask(
        val transaction: Transaction?,
        val reason: TransactionReason?,
        val status: TransactionStatus,
        @Json(name = "oid")
        val oId: String,
        @Json(name = "date_created")
        val dateCreated: Date,
        @Json(name = "product_option")
        val productOption: ProductOption,
        val id: Int,
        val price: Double?,
        @Json(name = "expires_at")
        val expiresAt: Date?,
        @Json(name = "price_breakdown")
        val priceBreakdown: ReviewAsk?,
        @Json(name = "product_id")
        val productId: Int,
        val product: Product,
        @Json(name = "date_paid")
        val datePaid: Date?,
        @Json(name = "return_tracking")
        val returnTracking: DeliveryTracking?,
        @Json(name = "expires_in")
        val expiresIn: Int?,
        val penalty: AskPenalty?,
        val tracking: DeliveryTracking?,
        @Json(name = "reason_text")
        val reasonText: String?,
        @Json(name = "notice_text")
        val noticeText: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "display_item")
        val displayItem: OrderListDisplayItem?,
        @Json(name = "status_display_item")
        val statusDisplayItem: TextDisplayItem?
)
