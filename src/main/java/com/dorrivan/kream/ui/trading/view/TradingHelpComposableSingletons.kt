/*
 * Supplies composable lambdas for the chart help UI. One is a TradingHelpBottomSheet preview whose
 * provider returns a titled guide with two entries and whose close handler does nothing. The
 * others are the help icon and an empty slot.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.trading.GuideItem
import com.dorrivan.kream.models.trading.TradingChartGuide

object TradingHelpComposableSingletons {

    // TradingHelpBottomSheet with fixed guide texts
    val helpPreview: @Composable () -> Unit = {
        TradingHelpBottomSheet(
            guideProvider = {
                TradingChartGuide(
                    title = "이용안내",
                    tradingGuideList = listOf(
                        GuideItem(
                            text = "차트 내 정보는 1분마다 갱신됩니다."
                        ),
                        GuideItem(
                            text = "보관판매 상품을 창고보관으로 구매하는 거래건만 계산되어 노출됩니다."
                        )
                    )
                )
            },
            onClose = { }
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    val helpIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.trading_help_icon),
            contentDescription = null
        )
    }

    val helpEmpty: @Composable () -> Unit = {}
}
