package com.dorrivan.kream.ui.trade.sell

import androidx.compose.runtime.Composable
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.config.ConfigRepository
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/*
 * The forms the sell screen's files call, beside the declarations they name under other names:
 * the fragment's side-effect type and fields, the view model's flow collectors, the state's and
 * args' fields, the composable the fragment draws.
 */

typealias ProductEmitter = ProductCollector

typealias AskDetailEmitter = AskDetailCollector

/** The view model's preview collector (the view model is not needed to store the preview). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AskPreviewEmitter(viewModel: SellProductViewModel, context: SimpleSyntax<SellProductState, SellProductNavigation>) =
    PreviewCollector(context)

val SellProductNavigation.PreviewFailed.errorValue: Throwable get() = e
val SellProductNavigation.ShowDateLimitSelectDialog.dateLimitValue: DateLimit get() = dateLimit
val SellProductNavigation.NavigateSellProductReview.optionValue: String get() = option
val SellProductNavigation.NavigateSellProductReview.previewAskValue: PreviewAsk get() = previewAsk
val SellProductNavigation.NavigateSellProductReview.transactionTypeValue: TransactionType get() = transactionType
val SellProductNavigation.NavigateSellProductReview.dateLimitValue: DateLimit get() = dateLimit
val SellProductNavigation.NavigateSellProductReview.productIdValue: Int get() = productId
val SellProductNavigation.NavigateSellProductReview.baseProductIdValue: Int get() = baseProductId
val SellProductNavigation.NavigateInAppWeb.settingWebTypeValue: SettingWebType get() = settingWebType
val SellProductNavigation.NavigateInAppWeb.urlValue: String? get() = url
val SellProductNavigation.ShowToast.messageValue: String get() = message

val SellProductViewModel.requestKey: String get() = getRequestKey()

val SellProductState.productValue: Product? get() = product
val SellProductState.previewAskValue: PreviewAsk? get() = previewAsk
val SellProductState.selectedTabTypeValue: SellProductTabType get() = selectedTabType
val SellProductState.dateLimitValue: DateLimit get() = dateLimit
/** The price of the selected tab: the ask typed, or selling now at the product's highest bid (the tab's preview asks for it). */
val SellProductState.askPriceValue: Double get() = selectedPrice ?: 0.0
val SellProductState.isPriceErrorState: Boolean get() = isPriceError
val SellProductState.isPreviewLoadingState: Boolean get() = isPreviewLoading
@JvmName("productValueOf") fun SellProductState.getProductValue(): Product? = product
@JvmName("selectedTabTypeValueOf") fun SellProductState.getSelectedTabTypeValue(): SellProductTabType = selectedTabType
fun SellProductState.getSelectedPrice(): Double? = selectedPrice
@JvmName("dateLimitValueOf") fun SellProductState.getDateLimitValue(): DateLimit = dateLimit

/** A new preview is on its way: the old one is dropped and the fee rows show their loading state. */
fun SellProductState.cleanPreview(): SellProductState = copy(previewAsk = null, isPreviewLoading = true)

/** The product of an ask's base product (the args' referenceId). */
val SellProductFragmentArgs.referenceId: Int get() = baseProductId

/** Selling now is to the highest bid: the instant tab's price. */
val Product.marketO: Double? get() = highestBid

val Product.highestBidPrice: Double? get() = highestBid

fun Product.lowestAskPrice(): Double? = lowestAsk

/** The screen never holds a placeholder product: the state's product is null until it loads. */
val Product.isPlaceholder: Boolean get() = false

val PreviewAsk.settlementPrice: Double get() = totalPayout

/** The preview's price guide line: its warning, when the server sends one. */
val PreviewAsk.priceGuide: String? get() = warning

val User.shippingAddressValue: UserAddress? get() = shippingAddress
val User.defaultShippingMemoValue: UserShippingMemo? get() = defaultShippingMemo

fun KreamApp.refreshUser() = updateMe()

fun ConfigRepository.getConfig(): Config? = config

/** The seller notice of the product's notices. */
val com.dorrivan.kream.models.product.ProductNotice.sellerNoticeOrNull: BiddingNotice? get() = sellerNotice

/** The fragment's name for the sell screen (SellProductScreen), with its state and handlers by their roles. */
@Composable
fun drawSellProductScreen(
    product: () -> Product?,
    previewAsk: () -> PreviewAsk?,
    biddingNotice: BiddingNotice?,
    transactionType: TransactionType,
    selectedTabType: SellProductTabType,
    hasMatchingPreview: Boolean,
    selectedPrice: Double?,
    isPriceErrorState: Boolean,
    isPreviewLoadingState: Boolean,
    dateLimit: DateLimit,
    onNavigateUp: () -> Unit,
    onClickSellGuide: () -> Unit,
    onValidateSellPrice: (Double?) -> Unit,
    setSelectedTabType: (SellProductTabType) -> Unit,
    onClickDateLimitSelect: () -> Unit,
    setSelectedPrice: (Double?) -> Unit,
    onClickProcessingFeeHelp: () -> Unit,
    onSellNow: () -> Unit,
) = SellProductScreen(
    product = product,
    preview = previewAsk,
    notice = biddingNotice,
    type = transactionType,
    tabType = selectedTabType,
    enabled = hasMatchingPreview,
    price = selectedPrice,
    highlighted = isPriceErrorState,
    fee = isPreviewLoadingState,
    limit = dateLimit,
    onBack = onNavigateUp,
    onClose = onClickSellGuide,
    onPriceChange = onValidateSellPrice,
    onTabSelected = setSelectedTabType,
    onLimitClick = onClickDateLimitSelect,
    onPriceInput = setSelectedPrice,
    onFeeClick = onClickProcessingFeeHelp,
    onSubmit = onSellNow,
)

typealias AskDetailPriceUpdate = AskDetailStateReducer

/** An existing ask's product, loaded again (forEdit: bypassing the cache). */
fun SellProductViewModel.fetchProduct(productIdAlias: Int, productOption: String?, forEdit: Boolean) =
    getProduct(productIdAlias, productOption, forEdit)

val com.dorrivan.kream.models.market.AskDetail.productIdAlias: Int get() = productId
val com.dorrivan.kream.models.market.AskDetail.productOptionAlias: com.dorrivan.kream.models.product.ProductOption get() = productOption

fun com.dorrivan.kream.models.product.ProductOption.toOption(): String = key

/** The fee rows: the inspection fee and the processing fee (with its note). */
val PreviewAsk.fee: com.dorrivan.kream.models.market.PriceItem get() = authenticationFee
val PreviewAsk.extraFee: com.dorrivan.kream.models.market.PriceItem get() = processingFee
val com.dorrivan.kream.models.market.PriceItem.description: String? get() = subtitle

/** The ask price's reducer under the name the separate step SetAskPriceIntent hands the price to. */
typealias SetAskPriceReducer = AskPriceReducer
