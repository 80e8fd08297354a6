/*
 * Supplies the lazy list item that shows the bidding notice through TransactionNoticeView, using
 * the theme's notice background and content colors.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.ui.theme.ThemeColors
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView
import kotlin.Unit

internal class BuyProductScreenBiddingNoticeItem(private val notice: BiddingNotice?) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Redraws unless the change flags match the skip pattern while the composer is skipping;
        // in that case skipToGroupEnd keeps the last output.
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            // A null notice emits nothing, so the item is left empty.
            if (notice != null) {
                TransactionNoticeView(
                    notice,
                    ThemeColors.noticeBackground,
                    ThemeColors.noticeContent,
                    composer,
                    432
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
