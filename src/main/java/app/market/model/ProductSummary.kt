/*
 * Declares a lighter product view than ProductDetail, without brand, price range, average price,
 * quantity or text lookups; only instantBuyPrice, retailPrice, feeRate and discountRate are
 * required.
 */
package app.market.model

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.product.ProductTransactionInfo

interface ProductSummary {
    val instantBuyPrice: PriceItem
    val feeRate: Double
    val selected: Boolean?
    val retailPrice: PriceItem
    val instantSellPrice: PriceItem?
    val imageUrl: String?
    val discountRate: Double
    /**
     * A Float here but a Double in ProductDetail, so moving a rating between them needs a
     * conversion.
     */
    val rating: Float?
    val productName: String?
    val productId: String?
    val topSections: List<GenericDisplaySection>?
    val bottomSections: List<GenericDisplaySection>?
    val transactionInfo: ProductTransactionInfo?
    val paymentMethods: List<PaymentMethodSection>?
}
