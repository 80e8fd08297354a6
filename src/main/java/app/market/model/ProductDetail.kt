/*
 * Declares the read-only fields a market product detail exposes; implementers must supply
 * instantBuyPrice, retailPrice, instantSellPrice, feeRate and discountRate, while every other
 * field may be null.
 */
package app.market.model

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.product.ProductTransactionInfo

interface ProductDetail {
    val instantBuyPrice: PriceItem
    val feeRate: Double
    val selected: Boolean?
    val retailPrice: PriceItem
    /**
     * Non-null here, unlike in ProductSummary, so every detail must carry an instant sell price.
     */
    val instantSellPrice: PriceItem
    val imageUrl: String?
    val discountRate: Double
    val averagePrice: Double?
    val rating: Double?
    val productName: String?
    val productId: String?
    val brandName: String?
    val minPrice: Double?
    val maxPrice: Double?
    val topSections: List<GenericDisplaySection>?
    val bottomSections: List<GenericDisplaySection>?
    val transactionInfo: ProductTransactionInfo?
    val paymentMethods: List<PaymentMethodSection>?
    val quantity: Int?
    val textLookups: List<TextLookup>?
}
