/*
 * Lazy list item that shows the product header of the sell screen. Until the product is available,
 * it shows a loading shimmer for the given transaction type instead.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.trade.view.Shimmer
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor

/**
 * 판매 화면의 상품 정보 블록을 구성합니다.
 */
internal class SellProductInfoItem(
    private val product: Product?,
    private val tabType: TransactionType,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (product) {
            null -> Shimmer(tabType)

            else -> TradeProductInfo(
                product.imageUrls.firstOrNull().orEmpty(),
                product.modelNumber.toComposeColor(),
                product.color ?: "-",
                product.name,
                product.thumbnailUrl.orEmpty(),
                product.releaseDate.orEmpty(),
                tabType
            )
        }
    }
}
