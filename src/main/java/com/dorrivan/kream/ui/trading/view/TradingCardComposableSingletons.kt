/*
 * Provides a ready-made preview of a single trading chart card. A ProductChartItem is filled with
 * literal texts, an image item from createImageDisplayItem and a colored percentage tag. It is
 * then passed through toChartUiModel, and the result goes to TradingCard unselected at position 0,
 * with a click handler that ignores both of its arguments. Only the product name carries a line
 * break mode, ByTruncatingTail. Only the price change text carries a description type,
 * PriceFluctuation. The last two item fields are null.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.trading.ProductChartItem
import com.dorrivan.kream.ui.common.createImageDisplayItem
import com.dorrivan.kream.ui.trading.toChartUiModel

/**
 * Because the lambda is a val of an object, it is created once, on first access to the object, and
 * every reference returns that same instance.
 */
object TradingCardComposableSingletons {

    // TradingCard rendered with fixed sample data
    val cardPreview: @Composable () -> Unit = {
        TradingCard(
            tradingProduct = ProductChartItem(
                productThumbnailImageUrl = createImageDisplayItem(),
                productName = TextDisplayItem(
                    value = "Apple AirPods Max Silver (Korean Ver.)(Korean Ver.)", null, null, null, 1,
                    LineBreakMode.ByTruncatingTail, null, null
                ),
                productEngName =
                    TextDisplayItem(value = "애플 에어팟 맥스 실버", null, null, null, null, null, null, null),
                productModelNumber =
                    TextDisplayItem(value = "DZ5485-612", emptyList(), null, null, null, null, null, null),
                productSize = TextDisplayItem(value = "ONE SIZE", emptyList(), null, null, null, null, null, null),
                tradingPrice = TextDisplayItem(value = "9999.3만", emptyList(), null, null, null, null, null, null),
                tradingPriceFluctuation = TextDisplayItem(
                    value = "-31000",
                    emptyList(),
                    null,
                    DescriptionType.PriceFluctuation,
                    null,
                    null,
                    null,
                    null
                ),
                tradingFluctuationPercentage =
                    TagItem(text = "+999.9%", textColor = "ffffff", backgroundColor = "ff41b179"),
                null,
                null
            ).toChartUiModel(),
            isSelect = false,
            position = 0,
            onClickItem = { _, _ -> }
        )
    }
}
