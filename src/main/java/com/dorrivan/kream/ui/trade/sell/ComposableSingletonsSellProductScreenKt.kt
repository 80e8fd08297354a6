/*
 * Holds composable lambdas as fields of one singleton object. The first renders the sell screen
 * title, and the other two call drawSellProductScreen with fixed preview data and empty callbacks.
 * Those two previews differ in transaction type, selected tab, price value and one boolean flag,
 * and the instant preview clears askPrice on its copy of samplePreviewAsk. Each lambda builds its
 * own BiddingNotice, so they share no state.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.ui.theme.textStyle
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.widget.compose.viewUtil.previewProduct

/**
 * Fields are built once when the object is first accessed, and the same lambda instances are
 * reused by every caller afterwards.
 */
object ComposableSingletonsSellProductScreenKt {
    /**
     * stringResource reads from the current composition's resources, so this lambda can only be
     * invoked inside a composable context.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.sell_product_title),
            style = textStyle(),
        )
    }

    // Preview of the instant sell tab
    val `lambda-2`: @Composable () -> Unit = {
        val previewBiddingNotice = BiddingNotice(
            null,
            "첫 30일 무료",
            "검수 보류 시 창고보관 첫 30일 무료",
            "혜택",
            "url",
        )
        drawSellProductScreen(
            { previewProduct },
            { samplePreviewAsk.copy(askPrice = null) },
            previewBiddingNotice,
            TransactionType.Sell,
            SellProductTabType.Instant,
            true,
            100000.0,
            false,
            false,
            DateLimit.ThirtyDay,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    // Preview of the ask tab
    val `lambda-3`: @Composable () -> Unit = {
        val previewBiddingNotice2 = BiddingNotice(
            null,
            "첫 30일 무료",
            "검수 보류 시 창고보관 첫 30일 무료",
            "혜택",
            "url",
        )
        drawSellProductScreen(
            { previewProduct },
            { samplePreviewAsk },
            previewBiddingNotice2,
            TransactionType.Ask,
            SellProductTabType.Ask,
            true,
            12345.0,
            true,
            false,
            DateLimit.ThirtyDay,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
