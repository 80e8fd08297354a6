package com.dorrivan.kream.ui.trade.buy.review.exclusive

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.market.model.ProductDetail
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodItem
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import checks.NullCheckUtil
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.ui.common.SectionStyleLookup

/*
 * The forms the exclusive review's screen, state, view model and steps call beside the declared
 * ones, written from their callers: the side effects under the screen's name for the view model's
 * events; the state's fields under the names the screen and the view model read (the preview as
 * the default review, the review's payment methods, the progress as the loading flag); the
 * signed-in user, the product's option (the purchase's option, "sku"), brand and the review's
 * transaction key; the review and purchase requests in the steps' forms (buying now at the
 * previewed exclusive price); and the trade views in the forms the screen calls them (handed on
 * to the declared ones).
 */

typealias BuyExclusiveProductReviewSideEffect = BuyReviewEvent

val KreamApp.getUser: User? get() = user

fun MySummaryRepository.refresh() = getMySummary()

fun BuyExclusiveProductReviewViewModel.currentState(): BuyExclusiveProductReviewState = state

/** The option the product was loaded on: the purchase's option. */
val Product.sku: String? get() = productOption?.key

/** The brand's name, shown above the product's name. */
val Product.style: String? get() = brand?.name

/** The review's payment methods (the screen draws their sections). */
class ReviewPaymentMethod(val sections: List<PaymentMethodSection>?)

val BuyExclusiveProductReviewState.productNullable: Product? get() = product
val BuyExclusiveProductReviewState.addressNullable: UserAddress? get() = address
val BuyExclusiveProductReviewState.reviewBidNullable: ReviewBid? get() = reviewBid
val BuyExclusiveProductReviewState.reviewBidOrNull: ReviewBid? get() = reviewBid
val BuyExclusiveProductReviewState.myAccountPaymentNullable: UserPayment? get() = myAccountPayment
val BuyExclusiveProductReviewState.shippingMemoParamNullable: UserShippingMemoParam? get() = getShippingMemoParam()
val BuyExclusiveProductReviewState.userAddress: UserAddress? get() = address
val BuyExclusiveProductReviewState.defaultReview: PreviewBid get() = previewBid
val BuyExclusiveProductReviewState.isCheckoutAvailable: Boolean get() = isSubmittable()
val BuyExclusiveProductReviewState.items: List<DisplayItem> get() = buildDisplayItems()
val BuyExclusiveProductReviewState.paymentMethod: ReviewPaymentMethod get() = ReviewPaymentMethod(activeProductDetail.paymentMethods)
val BuyExclusiveProductReviewState.progress: ProgressState get() = progressInfo

/** The loading flag: the progress shown while a review or a purchase is asked for. */
fun BuyExclusiveProductReviewState.copy(isLoading: Boolean) =
    copy(progressInfo = if (isLoading) ProgressState.ShowProgress() else ProgressState.HideProgress)

fun BuyExclusiveProductReviewState.copy(reviewBid: ReviewBid?, isLoading: Boolean) = copy(reviewBid = reviewBid).copy(isLoading = isLoading)

fun BuyExclusiveProductReviewState.copy(progress: ProgressState) = copy(progressInfo = progress)

/** A review answered: it is the state's review, no longer dirty, and the progress ends. */
fun SimpleContext<BuyExclusiveProductReviewState>.handleBidReview(reviewBid: ReviewBid, model: BuyExclusiveProductReviewViewModel) =
    state.copy(reviewBid = reviewBid, isReviewDirty = false, progressInfo = ProgressState.HideProgress)

val ReviewBid.paymentNames: List<String> get() = getPaymentItemNames()

/** The review's transaction key (ProductDetail's productId), handed on with the purchase. */
val ProductDetail.transactionId: String get() = productId.orEmpty()

val ProductDetail.reviewBid: ReviewBid? get() = this as? ReviewBid

/** The previewed price the review is asked at. */
val PreviewBid.oidValue: Double get() = price

val ProductTransactionInfo.eventDescriptionList: List<PaymentEvent>? get() = eventDescriptions

val GenericButton.displayStatus: ButtonDisplayStatus get() = status

fun GenericButton.copy(displayStatus: ButtonDisplayStatus) = copy(status = displayStatus)

/** The review in the step's form: buying now ([isMobile]) at the previewed price ([replaceOid]). */
fun ReviewBidParam(ua: Int, optionCode: String, productCode: Int, replaceOid: Double, isMobile: Boolean, paymentProvider: String, key: String?) =
    ReviewBidParam(shippingAddressId = ua, option = optionCode, productId = productCode, price = replaceOid, isInstant = isMobile,
        paymentMethod = paymentProvider, transactionKey = key)

/** The purchase in the view model's form: the option ([sku]), buying now ([isExpress]), [expiresAt] days. */
fun BidParam(
    sku: String, price: Double, shippingAddressId: Int, isExpress: Boolean, productId: Int, expiresAt: Int, saveToFavorites: Boolean,
    requestKey: String, useCredits: Boolean, paymentType: String, shippingMemo: UserShippingMemoParam?, transactionId: String?,
) = BidParam(
    option = sku, price = price, shippingAddressId = shippingAddressId, isInstant = isExpress, productId = productId, expiresIn = expiresAt,
    storeInKeep = saveToFavorites, requestKey = requestKey, useCredit = useCredits, paymentMethod = paymentType,
    shippingMemoParam = shippingMemo, transactionKey = transactionId,
)

@Composable
fun TradeToolBar(title: String, onBackClick: () -> Unit) = TradeToolBar(title = title, onBack = onBackClick)

@Composable
fun ReviewCheckoutButton(buttonOrNull: GenericButton?, onClick: () -> Unit) = ReviewCheckoutButton(button = buttonOrNull, onClicked = onClick)

@Composable
fun TradeProductInfo(
    imageUrl: String, backgroundColor: Color?, productStyle: String, productName: String, productEnglishName: String,
    productReleaseDate: String, transactionType: TransactionType,
) = TradeProductInfo(imageUrl, backgroundColor, productStyle, productName, productEnglishName, productReleaseDate, transactionType)

@Composable
fun ShippingAddressInfoView(
    title: String, address: UserAddress?, shippingMemo: UserShippingMemo?, onAddressClick: () -> Unit, onShippingMemoClick: () -> Unit,
) = ShippingAddressInfoView(title = title, address = address, shippingMemo = shippingMemo?.memoText, onAddressClick = onAddressClick,
    onShippingMemoClick = onShippingMemoClick)

@Composable
fun ProductDeliveryInfoView(title: String, deliveryMethods: ImmutableList<ProductDeliveryMethodItem>, isDirtyDeliveryMethod: Boolean) =
    ProductDeliveryInfoView(title = title, items = deliveryMethods, isEnabled = !isDirtyDeliveryMethod)

/** The review's payment methods: a section's method goes to [onPaymentSelected], a method's name to [onAddKreamPayClick]. */
@Composable
fun PaymentMethodView(
    sections: ImmutableList<PaymentMethodItem>, selectedPaymentName: String?, myAccountPayment: UserPayment?, mySimplePayment: UserPayment?,
    events: ImmutableList<PaymentEvent>?, onPaymentSelected: (PaymentType) -> Unit, onAddKreamPayClick: (String) -> Unit,
) = PaymentMethodView(
    items = sections, title = selectedPaymentName, payment = mySimplePayment, defaultPayment = myAccountPayment, events = events,
    onPaymentTypeSelected = onPaymentSelected, onPaymentSelected = { it?.let(onAddKreamPayClick) },
)

/** A review row; the legacy payment section draws [trailingContent]. */
@Composable
fun GenericDisplayItem(
    item: DisplayItem,
    trailingContent: @Composable () -> Unit,
    onButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
    onOptionSelected: (Any?, Any?, Any?) -> Unit,
) = GenericDisplayItem(
    item = item,
    legacyPaymentMethodContent = { trailingContent() },
    onButtonAction = { type, value, parameters -> if (type != null) onButtonAction(type, value, parameters?.toImmutableList()) },
)

val ProgressState.ShowProgress.message: Boolean get() = applyDimmed

@Composable
fun LoadingProgressIndicator(message: Boolean) = LoadingProgressIndicator(withBackground = message)

/** The section header's spacing in the state's names: the text size and the space above and below. */
fun SectionStyleLookup(sectionTopMargin: Float = 0f, sectionBottomMargin: Int = 0, sectionItemTopMargin: Int = 0) =
    SectionStyleLookup(textSize = sectionTopMargin, topPadding = sectionBottomMargin, bottomPadding = sectionItemTopMargin)

/** Whether a section has no style (a styled section is followed by its padding). */
fun SectionStyle?.check(): Boolean = NullCheckUtil.isNull(this)

fun KreamApp.Companion.instance(): KreamApp = instance

/** A purchase went through: the user (points, cards) is read again. */
fun KreamApp.onPaymentCompleted() = refreshUser()
