/*
 * Builds the sell screen's scrollable content as a function applied to a LazyListScope, adding six
 * items in a fixed order: bidding notice, product info, sales price with tab selector, ask price
 * input, fee notice with a divider, and the ask time limit. Every value and callback comes through
 * the constructor, and the class keeps no state of its own. Tab changes go out through
 * onTabChange, and the selected tab comes back in as tabType.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.DateLimit

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed anywhere a LazyListScope.() ->
 * Unit content lambda is expected, because Kotlin treats the two function types as
 * interchangeable.
 */
class SellProductItems(
    private val notice: BiddingNotice,
    private val product: Product,
    private val transactionType: TransactionType,
    private val salesLabel: String,
    private val salesPrice: String,
    private val tabType: SellProductTabType,
    private val onTabChange: (SellProductTabType) -> Unit,
    private val getProduct: () -> Product,
    private val getPreviewAsk: () -> PreviewAsk,
    private val price: Double?,
    private val hasError: Boolean,
    private val onPriceChange: (Double) -> Unit,
    private val onPriceDone: (Double) -> Unit,
    private val showFeeNotice: Boolean,
    private val onFeeNoticeClick: () -> Unit,
    private val limit: DateLimit,
    private val onDateLimitClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = buildItems(scope)

    /**
     * run makes each item call resolve against the given scope.
     */
    private fun buildItems(scope: LazyListScope): Unit = scope.run {
        item {
            NoticeItem(notice)
        }

        item {
            ProductInfoItem(product, transactionType)
        }

        item {
            Column(
                modifier = Modifier.Companion.padding(
                    horizontal = dimensionResource(R.dimen.contentHorizontalPadding),
                ),
            ) {
                salesPriceRow(salesLabel, salesPrice)
                // The selector gets the product captured at construction, while askPriceRow
                // receives getProduct, which is read each time it is called.
                salesSelectorRow(
                    supplier = { product },
                    currentTab = tabType,
                    onTabChange = onTabChange,
                )
            }
        }

        item {
            // Tapping the price field while on the instant tab switches to the ask tab
            val onTabClick = remember(tabType, onTabChange) {
                {
                    // On the Ask tab the tap changes nothing.
                    if (tabType == SellProductTabType.Instant) {
                        onTabChange(SellProductTabType.Ask)
                    }
                }
            }
            askPriceRow(
                product = getProduct,
                previewAsk = getPreviewAsk,
                price = price,
                hasError = hasError,
                tabType = tabType,
                onPriceChange = onPriceChange,
                onTabClick = onTabClick,
                onDone = onPriceDone,
            )
        }

        item {
            feeNoticeView(
                previewAsk = getPreviewAsk,
                showFeeNotice = showFeeNotice,
                onFeeNoticeClick = onFeeNoticeClick,
            )
            // An 8dp-thick full-width divider separates the price section from the time limit
            // section below.
            HorizontalDivider(
                modifier = Modifier.Companion.fillMaxWidth()
                    .padding(
                        top = 20.dp,
                        bottom = 4.dp,
                    ),
                thickness = 8.dp,
                color = KreamColors.Companion.paletteColor45,
            )
        }

        // The item is added even on the Instant tab, where it shows nothing, so the list always
        // has six items.
        item {
            if (tabType == SellProductTabType.Ask)
                askTimeLimitView(limit, onDateLimitClick)
        }
    }

}
