package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.product.ProductTransactionInfo
import kotlin.jvm.internal.Lambda
import nn.a_2

internal class TransactionInfoReducer(
    private val agreements: List<Agreement?>,
    private val info: ProductTransactionInfo,
    private val model: BuyProductReviewViewModel
) : Lambda<BuyProductReviewState>(1),
    Function1<a_2<BuyProductReviewState>, BuyProductReviewState> {
    override fun invoke(container: a_2<BuyProductReviewState>): BuyProductReviewState {
        // An unavailable bid notice becomes null, and payment events are kept only when available;
        // an empty filtered list becomes null rather than empty.
        return container.a.copy(
            agreements = agreements,
            transactionAgreements = info.getAgreements(model.transactionType),
            bidNotice = info.biddingNotice?.takeIf { it.available },
            paymentEvents = info.paymentEvents?.filter(PaymentEvent::available)?.takeIf(List<PaymentEvent>::isNotEmpty)
        )
    }
}
