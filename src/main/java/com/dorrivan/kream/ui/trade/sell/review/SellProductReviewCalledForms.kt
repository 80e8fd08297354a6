package com.dorrivan.kream.ui.trade.sell.review

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.appcompat.app.AlertDialog
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.product.ProductNotice
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodItem
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.dorrivan.kream.ui.trade.DateLimit
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/*
 * The forms the sell review's files call, beside the declarations they name under other names:
 * the state's and effects' fields, the view model's, the models' and the app's, the dialog
 * builder's calls (MaterialAlertDialogBuilder's, as the fragment names them), and the content the
 * fragment draws.
 */

val SellProductReviewState.shippingAddress: UserAddress? get() = address
val SellProductReviewState.addressValue: UserAddress? get() = address
val SellProductReviewState.dateLimitRef: DateLimit get() = dateLimit
val SellProductReviewState.keepOnDeferred: Boolean? get() = isKeepOnDeferred

/** The ask the review edits (-1 for a new one). */
val SellProductReviewState.tradeId: Int get() = askId
val SellProductReviewViewModel.tradeId: Int get() = args.askId

val SellReviewEffect.ReviewFailed.error: Throwable get() = e
val SellReviewEffect.AskOrSellFailed.error: Throwable get() = e

val KeepOnDeferredModalInfo.isSelected: Boolean get() = isKeepOnDeferred

/** The option chosen on the product (the review loads it by its option). */
val Product.option: String? get() = productOption?.key
val Product.category: String get() = release.category

val UserShippingMemo.memoType: Int? get() = shippingMemoType
val UserShippingMemo.memoText: String? get() = description

fun KreamApp.requestUserRefresh() = updateMe()

fun MySummaryRepository.summaryFlow() = getMySummary()

fun MaterialAlertDialogBuilder.K(title: CharSequence?): MaterialAlertDialogBuilder = setTitle(title)
fun MaterialAlertDialogBuilder.n(message: CharSequence?): MaterialAlertDialogBuilder = setMessage(message)
fun MaterialAlertDialogBuilder.d(cancelable: Boolean): MaterialAlertDialogBuilder = setCancelable(cancelable)
fun MaterialAlertDialogBuilder.J(@StringRes title: Int): MaterialAlertDialogBuilder = setTitle(title)
fun MaterialAlertDialogBuilder.m(@StringRes message: Int): MaterialAlertDialogBuilder = setMessage(message)
fun MaterialAlertDialogBuilder.B(@StringRes text: Int, listener: DialogInterface.OnClickListener?): MaterialAlertDialogBuilder = setPositiveButton(text, listener)
fun MaterialAlertDialogBuilder.r(@StringRes text: Int, listener: DialogInterface.OnClickListener?): MaterialAlertDialogBuilder = setNegativeButton(text, listener)
fun MaterialAlertDialogBuilder.x(listener: DialogInterface.OnCancelListener?): MaterialAlertDialogBuilder = setOnCancelListener(listener)
fun MaterialAlertDialogBuilder.O(): AlertDialog = show()

/** The review screen with the fragment's handlers: back, the sections' buttons, the checkout (the confirm dialog) and the side effects. */
@Composable
fun SellProductReviewContent(fragment: SellProductReviewFragment) = SellProductReviewScreen(
    model = fragment.viewModel,
    onBack = fragment::onBackPressed,
    onButtonAction = fragment::handleButtonAction,
    onCheckout = fragment::showCancelDialog,
    onEffect = fragment::handleSideEffect,
)

/** The review's terms: its agreements sections (the first one goes to the agreement sheet). */
val com.dorrivan.kream.models.market.ReviewAsk.sections: List<com.dorrivan.kream.models.common.GenericDisplaySection>? get() = agreements

/* The display types under the names the state's rows compare them by: each is the type of the same row. */
val GenericDisplayType.Companion.SecondaryTextDivider: GenericDisplayType get() = GenericDisplayType.Separator
val GenericDisplayType.Companion.ItemImageCollection: GenericDisplayType get() = GenericDisplayType.ImageCollection
val GenericDisplayType.Companion.ItemTightTitleDescription: GenericDisplayType get() = GenericDisplayType.TightTitleDescription
val GenericDisplayType.Companion.ItemHeadlineTitleDescriptionAccessory: GenericDisplayType get() = GenericDisplayType.HeadlinedTitleDescriptionAccessory
val GenericDisplayType.Companion.ItemWeakTitleOnly: GenericDisplayType get() = GenericDisplayType.WeakTitleOnly
val GenericDisplayType.Companion.ItemRightJustifiedTitleDescription: GenericDisplayType get() = GenericDisplayType.RightJustifiedTitleDescription
val GenericDisplayType.Companion.ItemTitleDescription: GenericDisplayType get() = GenericDisplayType.TitleDescription
val GenericDisplayType.Companion.ItemStrongTitleDescription: GenericDisplayType get() = GenericDisplayType.StrongTitleDescription
val GenericDisplayType.Companion.ItemTitleLeftAlignedDescription: GenericDisplayType get() = GenericDisplayType.TitleLeftAlignedDescription
val GenericDisplayType.Companion.ItemTitleLeftAlignedDescriptionAccessory: GenericDisplayType get() = GenericDisplayType.TitleLeftAlignedDescriptionAccessory
val GenericDisplayType.Companion.ItemBulletTitle: GenericDisplayType get() = GenericDisplayType.BulletTitle
val GenericDisplayType.Companion.ItemTitleDescriptionAccessorySubtitle: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessorySubtitle
val GenericDisplayType.Companion.ItemTitleDescriptionAccessory: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessory
val GenericDisplayType.Companion.ItemTitleDescriptionAction: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAction
val GenericDisplayType.Companion.ItemHeavyText: GenericDisplayType get() = GenericDisplayType.HeavyText

/* The screen's and state's called forms: the effects by the screen's name for them, the state's lists and texts, the
 * section's button, and the views in the forms the screen calls them (handed on to the declared ones). */

typealias SellProductReviewSideEffect = SellReviewEffect

val ProductNotice.sellerNoticeOrNull: BiddingNotice? get() = sellerNotice

fun BiddingNotice.isExpired(): Boolean = isExpired

val SellProductReviewState.shippingMemoText: String? get() = getShippingMemoText()
val SellProductReviewState.deliveryMethodList: ImmutableList<ProductDeliveryMethodItem> get() = deliveryMethods
val SellProductReviewState.paymentMethodSections: List<PaymentMethodSection>? get() = getPaymentMethodSections()
val SellProductReviewState.userPayment: UserPayment? get() = simplePayment

val ProgressState.ShowProgress.applyDimmedValue: Boolean get() = applyDimmed

@Composable
fun ShippingAddressInfoView(
    title: String,
    addressValue: UserAddress?,
    shippingMemoText: String?,
    onSettingButtonClick: () -> Unit,
    onSettingMemoButtonClick: () -> Unit,
) = ShippingAddressInfoView(
    title = title, address = addressValue, shippingMemo = shippingMemoText,
    onAddressClick = onSettingButtonClick, onShippingMemoClick = onSettingMemoButtonClick,
)

/** The delivery methods of the ask, chosen while the review has a product and an address. */
@Composable
fun ProductDeliveryInfoView(title: String, deliveryMethodList: ImmutableList<ProductDeliveryMethodItem>, showEditButton: Boolean) =
    ProductDeliveryInfoView(title = title, items = deliveryMethodList, isEnabled = showEditButton)

/** A review row; the legacy payment section draws [content]. */
@Composable
fun GenericDisplayItem(
    item: DisplayItem,
    onAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>) -> Unit,
    content: @Composable () -> Unit,
    onImageClick: (List<String>, Int, String?) -> Unit,
) = GenericDisplayItem(
    item = item,
    legacyPaymentMethodContent = { content() },
    onButtonAction = { type, value, parameters -> type?.let { onAction(it, value, parameters ?: persistentListOf()) } },
    onImageClick = onImageClick,
)

/**
 * The penalty card's payment methods: the registered card (the selected method's name), the settings for a new one, and
 * the penalty policy as the view's link.
 */
@Composable
fun PaymentMethodView(
    items: ImmutableList<PaymentMethodItem>,
    paymentType: String?,
    selectPaymentNo: String?,
    paymentAccount: UserPayment?,
    selectedBankMethod: String?,
    onSettingButtonClick: () -> Unit,
    onSelectBankAccount: () -> Unit,
    onSelectPenalty: () -> Unit,
) = PaymentMethodView(
    items = items,
    title = paymentType,
    payment = paymentAccount,
    defaultPayment = null,
    events = null,
    onPaymentTypeSelected = { onSettingButtonClick() },
    onPaymentSelected = {},
    onClick = onSelectPenalty,
)

@Composable
fun LoadingProgressIndicator(visible: Boolean) = LoadingProgressIndicator(withBackground = visible)

val PaymentMethodSection.sectionTypeValue: com.dorrivan.kream.models.market.SectionType? get() = sectionType

fun PaymentType.getMethod(): String = method
