/*
 * Builds the buy-product screen as a list of lazy-list items, so the screen can pass an instance
 * wherever a LazyListScope content lambda is expected. Each invoke adds items in a fixed order:
 * notice banner, product info, price header with tabs, bid-price input, divider, and time limit.
 * All values are fixed at construction, so a new instance is needed whenever state changes. The
 * tab type drives what the input and the last item show, and changes go back out through
 * onTabChange.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.trade.DateLimit

internal class BuyProductScreenContent(
    private val notice: BiddingNotice?,
    private val product: Product,
    private val transactionType: TransactionType,
    private val priceTitle: String,
    private val priceValue: String,
    private val tabType: BuyProductTabType,
    private val onTabChange: (BuyProductTabType) -> Unit,
    private val getProduct: () -> Product?,
    private val getPreviewBid: () -> PreviewBid?,
    private val bidPrice: Double?,
    private val isPriceError: Boolean,
    private val onBidPriceChange: (Double?) -> Unit,
    private val onBidPriceDone: (Double?) -> Unit,
    private val dateLimit: DateLimit,
    private val onBidTimeClick: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Registers six items on every call, whichever tab is selected, so the item count stays the
     * same.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            BiddingNoticeBanner(notice)
        }

        scope.item {
            ProductInfo(product, transactionType)
        }

        scope.item {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_padding))
            ) {
                PriceHeader(priceTitle, priceValue)
                // Wraps the fixed constructor product in a lambda, so the tabs always get a
                // non-null product, unlike the nullable getProduct given to BidPriceInput.
                BuyTypeTabs({ product }, tabType, onTabChange)
            }
        }

        scope.item {
            BidPriceInput(
                getProduct,
                getPreviewBid,
                bidPrice,
                isPriceError,
                tabType,
                onBidPriceChange,
                {
                    // A callback from the input that switches an Instant tab to Bid; on the Bid
                    // tab it does nothing.
                    if (tabType == BuyProductTabType.Instant) {
                        onTabChange.invoke(BuyProductTabType.Bid)
                    }
                },
                onBidPriceDone
            )
        }

        scope.item {
            SectionDivider()
        }

        scope.item {
            // On the Instant tab the item is still added but draws nothing.
            if (tabType == BuyProductTabType.Bid) {
                BidTimeLimit(dateLimit, onBidTimeClick)
            }
        }
    }
}
