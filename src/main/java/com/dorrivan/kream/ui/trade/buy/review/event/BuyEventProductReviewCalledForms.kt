package com.dorrivan.kream.ui.trade.buy.review.event

import androidx.compose.runtime.Composable
import app.market.model.ProductDetail
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.market.PaymentItem
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.SectionType
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodItem
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/*
 * The forms the event review's screen, state and view model call beside the declared ones: the
 * side effects under the screen's name for the view model's events; the state's fields under the
 * names the screen reads, and its construction and copies with the card and the review's dirty flag
 * named as the view model names them; the arguments', user's, address's, product's and bids' fields;
 * the review's request in the view model's form (a bid, not buying now); and the trade views in the
 * forms the screen calls them (handed on to the declared ones).
 */

typealias BuyEventProductReviewSideEffect = ReviewEvent

val BuyEventProductReviewState.userAddress: UserAddress? get() = address

val BuyEventProductReviewState.preview: PreviewBid get() = previewBid

val BuyEventProductReviewState.bid: ReviewBid? get() = reviewBid

val BuyEventProductReviewState.isSimplePaymentAvailable: Boolean get() = isSimplePaymentAvailable()

val BuyEventProductReviewState.displayItems: List<DisplayItem> get() = buildDisplayItems()

val BuyEventProductReviewState.selectedProduct: Product? get() = product

val BuyEventProductReviewState.paymentSections: List<PaymentMethodSection>? get() = registeredSimplePaymentSections

val BuyEventProductReviewState.userPayment: UserPayment? get() = mySimplePayment

val BuyEventProductReviewState.progress: ProgressState get() = progressInfo

fun BuyEventProductReviewState(address: UserAddress?, shippingMemo: UserShippingMemo?, payment: UserPayment?, previewBid: PreviewBid) =
    BuyEventProductReviewState(address = address, shippingMemo = shippingMemo, mySimplePayment = payment, previewBid = previewBid)

fun BuyEventProductReviewState.copy(payment: UserPayment?) = copy(mySimplePayment = payment)

fun BuyEventProductReviewState.copy(reviewBid: ReviewBid? = this.reviewBid, previewBid: PreviewBid = this.previewBid, reviewDirty: Boolean) =
    copy(reviewBid = reviewBid, previewBid = previewBid, isReviewDirty = reviewDirty)

val BuyEventProductReviewViewModel.currentState: BuyEventProductReviewState get() = state

val BuyEventProductReviewFragmentArgs.productIdValue: Int get() = productId
val BuyEventProductReviewFragmentArgs.baseProductIdValue: Int get() = baseProductId
val BuyEventProductReviewFragmentArgs.prevScreenNameValue: String get() = prevScreenName
val BuyEventProductReviewFragmentArgs.optionValue: String get() = option
val BuyEventProductReviewFragmentArgs.previewBidValue: PreviewBid get() = previewBid

val User.shippingAddressValue: UserAddress? get() = shippingAddress
val User.defaultShippingMemoValue: UserShippingMemo? get() = defaultShippingMemo

val UserAddress.id: Int get() = idValue

/** The option the review is for (the product is loaded on it). */
val Product.optionName: String? get() = productOption?.key

/** The product's background colour. */
val Product.colorHex: String? get() = release.bgcolor

fun MySummaryRepository.refreshMySummary() = getMySummary()

/** The bid's terms (their first section's button is the checkout). */
val ProductDetail.sections: List<GenericDisplaySection>? get() = topSections

val ProductDetail.transactionKey: String? get() = (this as? ReviewBid)?.transactionKey ?: (this as? PreviewBid)?.transactionKey

fun java.util.Date?.orEmpty(): String = this?.let { java.text.SimpleDateFormat("yy/MM/dd", java.util.Locale.US).format(it) }.orEmpty()

/** The event's review: a bid at the event price, never buying now. */
fun ReviewBidParam(productId: Int, option: String, shippingAddressId: Int, price: Double, useCredit: Boolean, transactionKey: String?, paymentMethod: String) =
    ReviewBidParam(shippingAddressId = shippingAddressId, option = option, productId = productId, useCredit = useCredit, price = price,
        isInstant = false, paymentMethod = paymentMethod, transactionKey = transactionKey)

@Composable
fun TradeToolBar(text: String, onBackIconClick: () -> Unit) = TradeToolBar(title = text, onBack = onBackIconClick)

@Composable
fun ReviewCheckoutButton(confirmButton: GenericButton?, onConfirmClick: () -> Unit) = ReviewCheckoutButton(button = confirmButton, onClicked = onConfirmClick)

@Composable
fun ShippingAddressInfoView(
    title: String,
    userAddress: UserAddress?,
    shippingMemoLabel: String?,
    onAddressClick: () -> Unit,
    onShippingMemoClick: () -> Unit,
) = ShippingAddressInfoView(title = title, address = userAddress, shippingMemo = shippingMemoLabel, onAddressClick = onAddressClick, onShippingMemoClick = onShippingMemoClick)

/** The registered card: its sections, the selected method, the card; a choice of method goes to [onPaymentClick]. */
@Composable
fun PaymentMethodView(
    paymentSections: ImmutableList<PaymentMethodItem>,
    selectedRadioText: String?,
    simpleEasyPayState: Any?,
    userPayment: UserPayment?,
    onEasyPayClick: (() -> Unit)?,
    onPaymentClick: (PaymentType) -> Unit,
    onShippingMemoChange: (String) -> Unit,
) = PaymentMethodView(
    items = paymentSections, title = selectedRadioText, payment = userPayment, defaultPayment = null, events = null,
    onPaymentTypeSelected = onPaymentClick, onPaymentSelected = {}, onClick = onEasyPayClick,
)

/** A review row; the legacy payment section draws [legacyPaymentMethodContent]. */
@Composable
fun GenericDisplayItem(
    item: DisplayItem,
    legacyPaymentMethodContent: @Composable () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    onImageClick: (List<String>, Int, String?) -> Unit,
) = GenericDisplayItem(
    item = item,
    legacyPaymentMethodContent = { legacyPaymentMethodContent() },
    onButtonAction = { type, value, parameters -> if (type != null && value != null) onButtonAction(type, value, parameters ?: persistentListOf()) },
    onImageClick = onImageClick,
)

@Composable
fun LoadingProgressIndicator(applyDimmed: Boolean) = LoadingProgressIndicator(withBackground = applyDimmed)

/* The state's rows: the header's spacing (the plain and empty headers' lookups), the payment sections' kind and items' method,
 * and the display types under the names the state compares them by (each the type of the same row). */

var SectionStyleItem.container: SectionStyleLookup
    get() = plain
    set(value) { plain = value }

var SectionStyleItem.content: SectionStyleLookup
    get() = empty
    set(value) { empty = value }

val PaymentMethodSection.type: SectionType? get() = sectionType

val PaymentItem.method: String? get() = name

val GenericDisplayType.Companion.SeparatorItem: GenericDisplayType get() = GenericDisplayType.Separator
val GenericDisplayType.Companion.TitleDescriptionAccessoryItem: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessory
val GenericDisplayType.Companion.TitleLeftAlignedDescriptionItem: GenericDisplayType get() = GenericDisplayType.TitleLeftAlignedDescription
val GenericDisplayType.Companion.TitleLeftAlignedDescriptionAccessoryItem: GenericDisplayType get() = GenericDisplayType.TitleLeftAlignedDescriptionAccessory
val GenericDisplayType.Companion.TitleDescriptionAccessorySubtitleItem: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessorySubtitle
val GenericDisplayType.Companion.TitleDescriptionItem: GenericDisplayType get() = GenericDisplayType.TitleDescription
val GenericDisplayType.Companion.TitleDescriptionActionItem: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAction
val GenericDisplayType.Companion.TightTitleDescriptionItem: GenericDisplayType get() = GenericDisplayType.TightTitleDescription
val GenericDisplayType.Companion.RightJustifiedTitleDescriptionItem: GenericDisplayType get() = GenericDisplayType.RightJustifiedTitleDescription
val GenericDisplayType.Companion.HeavyTextItem: GenericDisplayType get() = GenericDisplayType.HeavyText
val GenericDisplayType.Companion.BulletTitleItem: GenericDisplayType get() = GenericDisplayType.BulletTitle
val GenericDisplayType.Companion.InfoBulletTitleItem: GenericDisplayType get() = GenericDisplayType.InfoBulletTitle
val GenericDisplayType.Companion.ImageCollectionItem: GenericDisplayType get() = GenericDisplayType.ImageCollection
val GenericDisplayType.Companion.WeakTitleOnlyItem: GenericDisplayType get() = GenericDisplayType.WeakTitleOnly
val GenericDisplayType.Companion.StrongTitleDescriptionItem: GenericDisplayType get() = GenericDisplayType.StrongTitleDescription
val GenericDisplayType.Companion.HeadlineTitleDescriptionAccessoryItem: GenericDisplayType get() = GenericDisplayType.HeadlinedTitleDescriptionAccessory
