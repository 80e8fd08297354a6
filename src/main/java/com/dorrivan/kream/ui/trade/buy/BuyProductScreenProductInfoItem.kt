/*
 * Supplies the product info item of the buy screen's lazy list. While product is null it shows
 * TradeProductInfoPlaceholder for the given transaction type. Once a product exists it shows
 * TradeProductInfoView, filled from the product's fields.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.trade.view.TradeProductInfoPlaceholder
import com.dorrivan.kream.ui.trade.view.TradeProductInfoView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import kotlin.Unit
import kotlin.collections.r_2

internal class BuyProductScreenProductInfoItem(
    private val product: Product?,
    private val transactionType: TransactionType
) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            // Each branch uses its own group key, so going from placeholder to a loaded product
            // replaces the content rather than reusing the placeholder's slots.
            if (product == null) {
                composer.startReplaceableGroup(450454237)
                TradeProductInfoPlaceholder(transactionType, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(450454345)
                // The result of G2 on imageUrls falls back to an empty string when it is null.
                val size = r_2.G2(product.imageUrls) ?: ""
                // Missing fields get fallbacks: styleCode shows "-", while translatedName and
                // option show empty strings. backgroundColor is passed through parseColor first.
                TradeProductInfoView(
                    size,
                    parseColor(product.backgroundColor),
                    product.styleCode ?: "-",
                    product.name,
                    product.translatedName ?: "",
                    product.option ?: "",
                    transactionType,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
