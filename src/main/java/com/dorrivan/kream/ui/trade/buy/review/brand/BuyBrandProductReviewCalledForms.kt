package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.util.HelpGuideManager
import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import analytics.EventTracker
import app.market.model.ProductDetail
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.tracker.util.TradeAnalytics
import com.dorrivan.kream.tracker.util.trackOrderReviewView
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodItem
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.trade.view.payment.toPaymentMethodState
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.usecase.market.ReviewBidUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.util.navigateIfPossible
import dialog.AlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import review.BidReview

/*
 * The forms the brand buy review's fragment, screen, state and view model call beside the declared
 * ones (the screen's and fragment's names for the state's and view model's members, the models'
 * fields under the names the review reads them by, the use cases in the view model's call forms,
 * and the trade views in the forms the screen calls them, handed on to the declared ones).
 */

// --- arguments, app, repositories

/** The option the review buys (the view model names it the product's code). */
val BuyBrandProductReviewFragmentArgs.productCode: String get() = option

fun KreamApp.getMe(): User? = user

suspend fun MySummaryRepository.refresh() = getMySummary().collect {}

/** The product loaded on the review's option (its sale is the option's): null, the failure handed to onFailure, when it cannot be loaded. */
suspend operator fun GetProductUseCase.invoke(productId: Int, option: String, onFailure: suspend (Throwable) -> Unit): Product? =
    execute(ProductQuery(productId, option, null) to RequestOption(false, true, true)).first().onFailure { onFailure(it) }.getOrNull()

/** A brand's sale of one option: the option and the brand's price for it (the product's sale info). */
data class BrandSale(val option: String, val price: Double)

val Product.sale: BrandSale?
    get() = productOption?.key?.let { option -> salePriceFor(option)?.let { BrandSale(option, it) } }

/**
 * The review of buying the brand's sale now, at its price, on the user's address (and coupon): the
 * review the server gives, or its refusal thrown.
 */
suspend operator fun ReviewBidUseCase.invoke(productId: Int, sale: BrandSale, shippingAddressId: Int, couponId: Int?): ReviewBid =
    execute(
        TransactionType.Buy to ReviewBidParam(
            shippingAddressId = shippingAddressId, option = sale.option, productId = productId, couponId = couponId,
            price = sale.price, isInstant = true, paymentMethod = PaymentType.Default.method, transactionKey = null,
        )
    ).first().getOrThrow()

/** The bid in the view model's argument order (the review's key is the bid's transaction key). */
fun BidParam(
    option: String, price: Double, shippingAddressId: Int, isInstant: Boolean, productId: Int, expiresIn: Int?,
    storeInKeep: Boolean, requestKey: String, useCredit: Boolean, couponId: Int?, credit: Double?,
    deliveryMethod: String?, paymentMethod: String, shippingMemo: UserShippingMemoParam?, reviewKey: String?,
) = BidParam(
    option = option, price = price, shippingAddressId = shippingAddressId, isInstant = isInstant, productId = productId,
    expiresIn = expiresIn, storeInKeep = storeInKeep, requestKey = requestKey, useCredit = useCredit, couponId = couponId,
    credit = credit, deliveryMethod = deliveryMethod, paymentMethod = paymentMethod, shippingMemoParam = shippingMemo,
    transactionKey = reviewKey,
)

// --- the models' fields under the review's names

val ReviewBid.reviewKey: String? get() = transactionKey

/** The payment methods the review allows, by name (their sections' items). */
val ReviewBid.paymentNames: List<String>
    get() = allowedPaymentMethods.orEmpty().flatMap { it.items.orEmpty() }.mapNotNull { it.name }

val BidReview.transactionKey: String? get() = getOrNull()?.priceBreakdown?.transactionKey

val BidReview.couponId: Int? get() = getOrNull()?.priceBreakdown?.couponId

val UserAddress.id: Int get() = idValue

val Product.bgColor: String? get() = release.bgcolor

val Product.size: String? get() = productOption?.key

val Product.date: String? get() = release.releaseDate?.let { SimpleDateFormat("yy/MM/dd", Locale.US).format(it) }

fun Int?.orEmpty(): String = this?.let { String.format(Locale.KOREA, "%,d원", it) }.orEmpty()

val ProductDetail.itemSections: List<GenericDisplaySection>? get() = topSections

val ProductDetail.paymentMethodSections: List<PaymentMethodSection>? get() = paymentMethods

val ProductDetail.maxUsablePoint: Double? get() = maxPrice

val DisplayItem.LegacyDiscount.coupon: Boolean get() = showCoupon

val DisplayItem.LegacyDiscount.point: Boolean get() = showPoint

fun toPaymentMethodItem(section: PaymentMethodSection): PaymentMethodItem = section.toPaymentMethodState()

fun toComposeColor(hex: String?): Color? = hex?.toComposeColor()

// --- the state under the names the screen and view model read

val BuyBrandProductReviewState.userAddress: UserAddress? get() = address

/** The preview the review opened on (its first section's button stands while no address is set). */
val BuyBrandProductReviewState.review: ProductDetail get() = previewBid

val BuyBrandProductReviewState.checkoutInfo: ProductDetail get() = activeInfo

val BuyBrandProductReviewState.items: List<DisplayItem> get() = buildDisplayItems()

val BuyBrandProductReviewState.hasZeroBid: Boolean get() = hasZeroBid()

/** Nothing is left to pay. */
val BuyBrandProductReviewState.isFreePurchase: Boolean get() = hasZeroBid()

/** The quick pay account the review pays with. */
val BuyBrandProductReviewState.payment: UserPayment? get() = myAccountPayment

val BuyBrandProductReviewState.price: Double get() = reviewBid?.price ?: previewBid.price

val BuyBrandProductReviewState.deliveryMethod: String? get() = deliveryMethodName

fun BuyBrandProductReviewState.copy(isLoading: Boolean) =
    copy(progressInfo = if (isLoading) ProgressState.ShowProgress() else ProgressState.HideProgress)

/** A placed bid ends the review's progress (its key and coupon stand in the view model). */
@Suppress("UNUSED_PARAMETER")
fun BuyBrandProductReviewState.copy(bidReview: BidReview, transactionKey: String?) = copy(isLoading = false)

// --- the view model under the names the screen and fragment call

fun BuyBrandProductReviewViewModel.getTransactionType(): TransactionType = transactionType

val BuyBrandProductReviewViewModel.sizeOption: String get() = sizeCode

val BuyBrandProductReviewViewModel.tradeType: TransactionType get() = transactionType

fun BuyBrandProductReviewViewModel.updateUseCoupon(couponId: Int?) = applyCoupon(couponId)

fun BuyBrandProductReviewViewModel.updateUsePaymentName(paymentName: String?) {
    paymentName?.let { updatePaymentName(it) }
}

fun BuyBrandProductReviewViewModel.refreshIfPending() = refreshAfterQuickPayRegistration()

// --- the fragment's calls

/** The coupon picker's third argument (the directions' delivery method). */
val BrandReviewAction.NavigateSelectCoupon.sizeCode: String? get() = deliveryMethod

fun NavController.safeNavigate(directions: NavDirections) = navigateIfPossible(directions)

/** Whether the host may go on to the terms (guessed: it is not finishing). */
fun BaseActivity<*>.canProceed(): Boolean = !isFinishing

fun AlertDialogBuilder.setMessage(text: String) = messageText(text)

fun AlertDialogBuilder.setOnCancelListener(onCancel: (DialogInterface) -> Unit) = onCancel(onCancel)

/** The review's screen view (the previous screen is not known here). */
@Suppress("UNUSED_PARAMETER")
fun TradeAnalytics.trackScreenView(tracker: EventTracker, productId: Int, option: String, price: Double, transactionType: TransactionType, screenName: String) =
    tracker.trackOrderReviewView(productId, transactionType, null, "", screenName)

/** The fragment's screen: back, the rows' actions, the checkout (the terms), the side effects. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BuyBrandProductReviewScreen(
    onBackPress: () -> Unit,
    executeAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
    showHelpDialog: () -> Unit,
    showToast: (String?) -> Unit,
    showAgreementBottomSheet: () -> Unit,
    onSideEffect: (BrandReviewAction) -> Unit,
) = BuyBrandProductReviewScreen(
    onBack = onBackPress,
    onButtonAction = { type, value, parameters -> executeAction(type, value, parameters) },
    onCheckout = {},
    onCouponSelected = {},
    onPurchase = showAgreementBottomSheet,
    onSectionAction = onSideEffect,
)

// --- the trade views in the screen's forms

@Composable
fun TransactionNoticeView(model: BiddingNotice, primaryColor: Color, secondaryColor: Color) =
    TransactionNoticeView(notice = model, backgroundColor = secondaryColor, accentColor = primaryColor)

@Suppress("UNUSED_PARAMETER")
@Composable
fun TradeProductInfo(imageUrl: String, backgroundColor: Color?, size: String, name: String, price: String, date: String, transactionType: TransactionType) =
    TradeProductInfo(imageUrl = imageUrl, backgroundColor = backgroundColor, brand = "", productName = name, productNameKr = "", size = size, transactionType = transactionType)

@Composable
fun ShippingAddressInfoView(title: String, address: UserAddress?, shippingMemo: String?, onChangeAddress: () -> Unit, onChangeMemo: () -> Unit) =
    ShippingAddressInfoView(title = title, address = address, shippingMemo = shippingMemo, onAddressClick = onChangeAddress, onShippingMemoClick = onChangeMemo)

@Composable
fun ProductDeliveryInfoView(title: String, deliveryMethods: ImmutableList<ProductDeliveryMethodItem>, hasZeroBid: Boolean) =
    ProductDeliveryInfoView(title = title, items = deliveryMethods, isFreeShipping = hasZeroBid)

@Composable
fun ReviewCheckoutButton(button: GenericButton?, onClick: () -> Unit) = ReviewCheckoutButton(button = button, onClicked = onClick)

@Composable
fun GenericDisplayItem(
    model: DisplayItem,
    productDiscount: @Composable (DisplayItem.LegacyDiscount) -> Unit,
    paymentMethod: @Composable () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    onImageClick: (List<String>, Int, String?) -> Unit,
) = GenericDisplayItem(
    item = model,
    legacyDiscountContent = productDiscount,
    legacyPaymentMethodContent = { paymentMethod() },
    onButtonAction = { type, value, parameters -> if (type != null && value != null) onButtonAction(type, value, parameters ?: persistentListOf()) },
    onImageClick = onImageClick,
)

@Composable
fun PaymentMethodView(
    regularPayment: ImmutableList<PaymentMethodItem>,
    displayedPaymentName: String?,
    myAccountPayment: UserPayment?,
    mySimplePayment: UserPayment?,
    paymentEvents: ImmutableList<PaymentEvent>?,
    onMoveToChangePayment: (PaymentType) -> Unit,
    onSelectPaymentType: (String) -> Unit,
) = PaymentMethodView(
    items = regularPayment, title = displayedPaymentName, payment = mySimplePayment, defaultPayment = myAccountPayment,
    events = paymentEvents, onPaymentTypeSelected = onMoveToChangePayment, onPaymentSelected = { it?.let(onSelectPaymentType) },
)

/** The points guide's lines under the name the fragment reads them by. */
fun HelpGuideManager.getHelpGuides() = guides
