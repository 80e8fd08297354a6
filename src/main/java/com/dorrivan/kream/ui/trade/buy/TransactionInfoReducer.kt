/*
 * Builds the next buy-review screen state from fetched transaction info, replacing only the
 * agreement, bidding-notice and payment-event fields of the current state.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.product.ProductTransactionInfo
import kotlin.jvm.internal.Lambda
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TransactionInfoReducer(
    private val agreements: List<Agreement?>,
    private val info: ProductTransactionInfo,
    private val model: BuyProductReviewViewModel
) : Lambda<BuyProductReviewState>(1),
    Function1<SimpleContext<BuyProductReviewState>, BuyProductReviewState> {
    override fun invoke(container: SimpleContext<BuyProductReviewState>): BuyProductReviewState {
        return container.a.copy(
            agreements = agreements,
            transactionAgreements = info.getAgreements(model.transactionType),
            bidNotice = info.biddingNotice?.takeIf { it.available },
            paymentEvents = info.paymentEvents?.filter(PaymentEvent::available)?.takeIf(List<PaymentEvent>::isNotEmpty)
        )
    }
}
