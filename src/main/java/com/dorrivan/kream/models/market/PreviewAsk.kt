/*
 * Holds an ask preview's price, payout, fees, display sections and transaction data, read from
 * JSON with snake_case keys and passable between Android components as a Parcelable. It also
 * implements ProductSummary through getters that read its own constructor fields, so code that
 * takes a ProductSummary can use a PreviewAsk without conversion.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.market.model.ProductSummary

/**
 * Parcelize generates the Parcelable code and generateAdapter makes Moshi use
 * PreviewAskJsonAdapter; the four non-null fields (price, totalPayout, authenticationFee,
 * processingFee) must be present in the JSON, while every nullable field may be absent or null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PreviewAsk(
    val price: Double,
    @Json(name = "allowed_payment_methods") val allowedPaymentMethods: List<PaymentMethodSection>?,
    @Json(name = "total_payout") val totalPayout: Double,
    @Json(name = "penalty_percentage") val penaltyPercentage: Float?,
    @Json(name = "authentication_fee") val authenticationFee: PriceItem,
    @Json(name = "processing_fee") val processingFee: PriceItem,
    @Json(name = "processing_fee_tooltip_message") val processingFeeTooltipMessage: String?,
    @Json(name = "shipping_fee") val shippingFee: PriceItem?,
    @Json(name = "already_bid") val alreadyBid: Boolean?,
    val items: List<GenericDisplaySection>?,
    val warning: String?,
    @Json(name = "transaction_info") val productTransactionInfo: ProductTransactionInfo?,
    @Json(name = "transaction_key") val transactionKey: String?,
    val agreements: List<GenericDisplaySection>?,
) : Parcelable, ProductSummary {
    /**
     * These overrides store nothing; each read returns the current value of the field on the
     * right, so equals, hashCode and parceling see only the constructor fields.
     */
    override val productName: String? get() = warning
    override val imageUrl: String? get() = processingFeeTooltipMessage
    override val selected: Boolean? get() = alreadyBid
    override val topSections: List<GenericDisplaySection>? get() = agreements
    override val bottomSections: List<GenericDisplaySection>? get() = items
    override val instantBuyPrice: PriceItem get() = processingFee
    override val instantSellPrice: PriceItem? get() = shippingFee
    override val retailPrice: PriceItem get() = authenticationFee
    override val feeRate: Double get() = price
    override val discountRate: Double get() = totalPayout
    override val rating: Float? get() = penaltyPercentage
    override val productId: String? get() = transactionKey
    override val paymentMethods: List<PaymentMethodSection>? get() = allowedPaymentMethods
    override val transactionInfo: ProductTransactionInfo? get() = productTransactionInfo
}
