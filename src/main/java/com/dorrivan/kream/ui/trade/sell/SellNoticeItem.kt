/*
 * Lazy list item that shows the trading notice block through TransactionNoticeView with two fixed
 * palette colors.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView

/**
 * 거래 유의사항 안내 블록을 구성합니다.
 */
internal class SellNoticeItem(
    private val notice: BiddingNotice?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // With a null notice, the item composes nothing, so the list shows no notice block.
        notice?.let { item ->
            TransactionNoticeView(
                item,
                KreamColors.paletteColor110,
                KreamColors.paletteColor102
            )
        }
    }
}
