package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.data.config.ConfigRepository
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductNotice
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.DateLimit

/*
 * The forms the buy screen's files call, beside the declarations they name under other names:
 * the models' members, the state's, the side effects' fields the fragment reads.
 */

fun ProductNotice.getBuyerNoticeOrNull(): BiddingNotice? = buyerNotice

/** The option chosen on the product (the screen loads it by its option). */
fun Product.getSelectedOption(): ProductOption? = productOption

/** Buying now is at the lowest ask: the instant tab's price. */
fun Product.getOptionPriceL(): Double? = lowestAsk

fun Product.getOptionPriceLDefault(): Double? = lowestAsk

val BuyProductState.selectedProduct: Product? get() = product

val ConfigRepository.value: Config? get() = config

val BidDetail.hasKeep: Boolean get() = hasKeep()
val BidDetail.productKey: Int get() = productId
val ProductOption.option: String get() = key

/** An existing bid's product, loaded again (wasMarketPrice: bypassing the cache). */
fun BuyProductViewModel.loadProductFor(productId: Int, option: String?, wasMarketPrice: Boolean) =
    getProduct(productId, option, wasMarketPrice)

val BuyProductAction.ShowDateLimitSelectDialog.dateLimitValue: DateLimit get() = dateLimit
val BuyProductAction.NavigateBuyProductReview.previewBidValue: PreviewBid get() = previewBid
val BuyProductAction.NavigateInAppWeb.settingWebTypeValue: SettingWebType get() = settingWebType
val BuyProductAction.NavigateBuyProductReview.transactionTypeValue: TransactionType get() = transactionType

/**
 * The bid price's reducer, in its sibling SetPriceErrorReducer's form: it sets only the price, as the view
 * model's setBidPrice does (SetBidPriceIntent hands it the price).
 */
internal class SetBidPriceReducer(private val price: Double?) :
    Function1<org.orbitmvi.orbit.syntax.simple.SimpleContext<BuyProductState>, BuyProductState> {
    override operator fun invoke(context: org.orbitmvi.orbit.syntax.simple.SimpleContext<BuyProductState>): BuyProductState =
        context.state.copy(bidPrice = price)
}
