package com.dorrivan.kream.ui.trade.inventory.review

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import kotlinx.collections.immutable.ImmutableList

/*
 * What the storage-sell review (its fragment, screen, state and view model) calls and the tree lacks, written from
 * those calls: the review's, state's and events' members under the names they are read by, the screen in the form
 * the fragment calls it, the directions and the web page in the forms the fragment navigates by.
 */

// ---- the review (InventoryStockReview) as the state, view model and screen read it ----

val InventoryStockReview.idAlt: Int get() = id
val InventoryStockReview.itemsAlt: List<InventoryStockReviewItem>? get() = items
val InventoryStockReview.agreementsAlt: List<GenericDisplaySection>? get() = agreements
val InventoryStockReview.detailItemsAlt: List<GenericDisplaySection>? get() = detailItems
val InventoryStockReview.paymentMethodAlt: UserPayment? get() = paymentMethod
val InventoryStockReview.allowedPaymentMethodsAlt: List<PaymentMethodSection>? get() = allowedPaymentMethods

/** The sections whose first one's button is the checkout button: the agreements (as the trade reviews' topSections). */
val InventoryStockReview.displaySections: List<GenericDisplaySection>? get() = agreements
val InventoryStockReview.paymentMethodSections: List<PaymentMethodSection>? get() = allowedPaymentMethods
val InventoryStockReview.userPayment: UserPayment? get() = paymentMethod

/** The penalty notice's amount: the review's reference price. */
val InventoryStockReview.penaltyNotice: Double? get() = referencePrice

// ---- the state, the view model and the events under the fragment's names ----

val RequestInventorySellReviewState.selectedProduct: Product? get() = product
val RequestInventorySellReviewState.stockReview: InventoryStockReview? get() = inventoryStockReview
val RequestInventorySellReviewState.address: UserAddress? get() = returnAddress
val RequestInventorySellReviewState.progress: ProgressState get() = progressInfo

/** The state's first form of no progress. */
val ProgressState.HideProgress.instance: ProgressState get() = ProgressState.HideProgress

/** The return memo as the confirm sends it (its type and text). */
fun UserShippingMemoParam(memoType: Int, memoContent: String): UserShippingMemoParam =
    UserShippingMemoParam(shippingMemoType = memoType, description = memoContent)

/** The display types under the names the state compares the rows by (each the type of the same row). */
val GenericDisplayType.Companion.Heavy: GenericDisplayType get() = GenericDisplayType.HeavyText
val GenericDisplayType.Companion.TitleOnly: GenericDisplayType get() = GenericDisplayType.WeakTitleOnly
val GenericDisplayType.Companion.TitleDescriptionSubtitleAccessory: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessorySubtitle
val GenericDisplayType.Companion.HeadlineTitleDescriptionAccessory: GenericDisplayType get() = GenericDisplayType.HeadlinedTitleDescriptionAccessory

/** The section styles whose header is a separator, under the state's names. */
val SectionStyle.Companion.SeparatorHeader: SectionStyle get() = SectionStyle.Separator
val SectionStyle.Companion.ThickSeparatorHeader: SectionStyle get() = SectionStyle.ThickSeparator

/** The review-view event's arguments: the trade type and the previous screen's name. */
val RequestInventorySellReviewViewModel.productOption: TransactionType get() = transactionType
val RequestInventorySellReviewViewModel.price: String get() = sizeOption

val ReviewEvent.NavigateRequestInventorySellComplete.response: InventoryStockConfirmResponse get() = inventoryStockConfirm
val ReviewEvent.ReviewFailed.error: Throwable get() = e

/** The screen name as the fragment reads it. */
internal fun RequestInventorySellReviewFragment.getScreenName(): String = screenName

/** The user's profile again (the default return memo may have changed with the request). */
fun KreamApp.reloadUser() = refreshUser()

/** Whether the host can show the agreements now (it is not finishing). */
fun BaseActivity<*>.dispatchBackPress(): Boolean = !isFinishing && !isDestroyed

// ---- navigation in the fragment's forms ----

fun RequestInventorySellReviewFragmentDirections.Companion.actionToSettingAddress(selectMode: Boolean, address: UserAddress?): NavDirections =
    actionToSettingAddress(selectMode, address)

fun RequestInventorySellReviewFragmentDirections.Companion.actionToRequestInventorySellComplete(
    response: InventoryStockConfirmResponse,
    productImageUrl: String?,
    productBgColor: String?,
): NavDirections = actionToRequestInventorySellComplete(response, productImageUrl, productBgColor)

fun InAppWebActivity.Companion.newIntent(context: Context, type: SettingWebType, url: String?) =
    createIntentWithUrl(context, type, url)

// ---- the screen in the fragment's form ----

/**
 * The review in the form the fragment calls it: the toolbar's action opens the inspection rules (the older form's
 * menu), the checkout button the agreements.
 */
@Composable
fun RequestInventorySellReviewScreen(
    selectedProduct: () -> Product?,
    stockReview: () -> InventoryStockReview?,
    hasReturnInfo: Boolean,
    address: UserAddress?,
    shippingMemoNote: String?,
    deliveryMethodItems: ImmutableList<ProductDeliveryMethodItem>,
    priceItems: ImmutableList<DisplayItem>,
    progressState: ProgressState,
    onBackClicked: () -> Unit,
    onReturnInfoClicked: () -> Unit,
    onReturnAddressClicked: () -> Unit,
    onReturnMemoClicked: () -> Unit,
    onPaymentClicked: () -> Unit,
    onAgreementClicked: () -> Unit,
    onActionClick: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
) = RequestInventorySellReviewScreen(
    getProduct = selectedProduct,
    getReview = stockReview,
    isActive = hasReturnInfo,
    shippingAddress = address,
    shippingMemo = shippingMemoNote,
    deliveryMethods = deliveryMethodItems,
    displayItems = priceItems,
    progressState = progressState,
    onClose = onReturnInfoClicked,
    onBack = onBackClicked,
    onEditAddress = onReturnAddressClicked,
    onEditShippingMemo = onReturnMemoClicked,
    onEditPayment = onPaymentClicked,
    onReview = onAgreementClicked,
    onButtonAction = onActionClick,
)

/** The review's return address and memo, in the form the screen calls them. */
@Composable
fun ShippingAddressInfoView(
    title: String,
    address: UserAddress?,
    addressMemo: String?,
    onEditAddress: () -> Unit,
    onEditShippingMemo: () -> Unit,
) = com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView(
    title = title, address = address, shippingMemo = addressMemo, onAddressClick = onEditAddress, onShippingMemoClick = onEditShippingMemo,
)

/** One of the review's rows, its legacy payment row drawn by [paymentMethodContent]. */
@Composable
fun GenericDisplayItems(
    item: DisplayItem,
    paymentMethodContent: @Composable (DisplayItem.LegacyPaymentMethod) -> Unit,
    onButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
    onImageClick: (List<String>, Int, String?) -> Unit,
) = GenericDisplayItem(
    item = item,
    legacyPaymentMethodContent = paymentMethodContent,
    onButtonAction = { type, value, parameters -> type?.let { onButtonAction(it, value, parameters) } },
    onImageClick = onImageClick,
)
