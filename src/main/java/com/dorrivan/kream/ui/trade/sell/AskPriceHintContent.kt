/*
 * Chooses what the empty ask price field shows as its placeholder, based on the sell tab and
 * loading state. On any tab other than Instant, the placeholder string is always shown. On the
 * Instant tab, a shimmering bar stands in while the product is null or bookmarked or the field
 * text is empty; otherwise the same placeholder string appears.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.valentinilk.shimmer.shimmer

/**
 * 판매 희망가 입력 필드의 플레이스홀더를 구성합니다.
 */
internal class AskPriceHintContent(
    private val tabType: SellProductTabType,
    private val product: Product?,
    private val priceState: MutableState<TextFieldValue>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Branches are checked top to bottom, so the tab check wins before any product or
            // price check.
            when {
                tabType != SellProductTabType.Instant ->
                    Text(
                        text = stringResource(R.string.ask_price_placeholder),
                        modifier = Modifier.padding(end = 2.dp),
                        style = KreamTypography.placeholderTextStyle(),
                    )

                // Example: on the Instant tab, with a loaded, unbookmarked product and field text
                // "150000", this condition is false and the text placeholder is shown. With text
                // "", the 90 by 24 dp shimmer box is shown instead.
                product == null ||
                        product.isBookmarked ||
                        readPriceFieldValue(priceState).text.isEmpty() ->
                    Box(
                        modifier = Modifier
                            .shimmer()
                            .background(color = KreamColors.paletteColor62)
                            .height(24.dp)
                            .width(90.dp)
                    )

                else ->
                    Text(
                        text = stringResource(R.string.ask_price_placeholder),
                        modifier = Modifier.padding(end = 2.dp),
                        style = KreamTypography.placeholderTextStyle(),
                    )
            }
        }
    }
}
