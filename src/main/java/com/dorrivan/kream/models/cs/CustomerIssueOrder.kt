package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * 고객센터 - 문의하기 주문서 상품 정보
 */
@JsonClass(generateAdapter = true)
data class CustomerIssueOrder(
    @Json(name = "order_id") val oId: String?,

    @Json(name = "product_name") val productName: String?,

    @Json(name = "product_option") val productOption: ProductOption?,

    @Json(name = "image_url") val imageUrl: String?,

    @Json(name = "bgcolor") val bgColor: String?,

    val gender: String?,

    val price: Double?,

    @Json(name = "date_display") val dateDisplay: ZonedDateTime?,

    @Json(name = "date_display_label") val dateDisplayLabel: String?,

    val status: TransactionStatus?,

    @Json(name = "transaction_type") val transactionType: TransactionType?,

    val reason: TransactionReason?,

    @Json(name = "reason_text") val reasonText: String?,

    val category: String?,

    @Json(name = "status_display_item") val statusDisplayItem: TextDisplayItem?
)
