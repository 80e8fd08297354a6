/*
 * Renders the buy review screen as a Compose Scaffold driven by the Orbit state of
 * BuyProductReviewViewModel. The collected state feeds the toolbar, the bottom checkout button and
 * a LazyColumn. That list holds four fixed header items followed by generic display items built
 * from the state. User actions either call view-model methods directly or go to the caller's
 * callbacks. Side effects are collected inside the scaffold content: scroll-to-top is handled
 * there and every other event goes to onEvent. A loading indicator is composed after the scaffold
 * whenever the state's progress info is ShowProgress.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView
import com.dorrivan.kream.ui.trade.view.discount.ProductDiscountItemView
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.trade.view.payment.toPaymentMethodState
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to a Hilt-provided instance, and the trailing callbacks default to
 * no-ops, so callers can omit them.
 */
@Composable
fun BuyProductReviewScreen(
    model: BuyProductReviewViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onButtonAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
    onPaymentMethodSelected: (String) -> Unit,
    onUsePointChanged: (Boolean) -> Unit,
    onCouponPressed: () -> Unit,
    onCouponSelected: (Int?) -> Unit,
    onCheckoutClick: () -> Unit,
    onEvent: (ReviewEvent) -> Unit,
    onClickDeliveryMethodSettingButton: () -> Unit = {},
    onShowToast: (String?) -> Unit = {},
    onClickPointHelpButton: () -> Unit = {},
) {
    // Delegating with by means every read of a state field below happens during composition, so a
    // new state recomposes the readers.
    val state by model.collectAsState()
    // Captured here because the pointerInput block is not composable and cannot read a
    // CompositionLocal itself.
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            detectTapGestures {
                // A tap on the scaffold that no child consumes drops focus from whatever field
                // holds it.
                focusManager.clearFocus()
            }
        },
        topBar = {
            TradeToolBar(
                title = stringResource(R.string.buy_review_toolbar_title),
                onBack = onBackClick,
                onAction = { model.onClickBuyGuideButton() }
            )
        },
        bottomBar = {
            val button = if (state.address == null) {
                // With no address, the button comes from the preview bid and is forced to
                // Disabled, so checkout cannot start until an address exists.
                state.previewBid.topSections?.firstOrNull()?.actionButton?.copy(
                    status = ButtonDisplayStatus.Disabled
                )
            } else {
                // With an address, the button comes from reviewBid and may be null while that is
                // absent; its status follows isSubmittable, so an address plus isSubmittable false
                // still gives Disabled.
                val button = state.reviewBid?.topSections?.firstOrNull()?.actionButton
                button?.copy(
                    status = if (state.isSubmittable) ButtonDisplayStatus.Active else ButtonDisplayStatus.Disabled
                )
            }
            ReviewCheckoutButton(button = button, onClicked = onCheckoutClick)
        }
    ) { innerPadding ->
        val lazyListState = rememberLazyListState()

        // Collected inside the content lambda because handling scroll-to-top needs lazyListState,
        // which only exists in this scope.
        model.collectSideEffect {
            when (it) {
                // scrollToItem jumps to the first item without animation, which is the transaction
                // notice slot.
                ReviewEvent.ScrollToTopEvent ->
                    lazyListState.scrollToItem(0)
                else ->
                    onEvent(it)
            }
        }

        // The inner padding keeps the list clear of the toolbar and the checkout bar.
        Box(modifier = Modifier.padding(paddingValues = innerPadding)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rebuilt on each recomposition of this Column, before the LazyColumn consumes it
                // as its item list.
                val displayItems = state.buildDisplayItems()
                LazyColumn(state = lazyListState) {
                    // Fixed keys keep each header item's identity stable. The item is emitted even
                    // when the notice is null and then renders nothing.
                    item(key = "TransactionNotice") {
                        state.biddingNotice?.let { notice ->
                            TransactionNoticeView(
                                notice = notice,
                                backgroundColor = AppColors.paletteColor86,
                                accentColor = AppColors.paletteColor85
                            )
                        }
                    }

                    item(key = "TradeProductInfo") {
                        // A null product leaves this slot empty while the other sections still
                        // render.
                        state.product?.let { product ->
                            TradeProductInfo(
                                imageUrl = product.imageUrls.firstOrNull() ?: "",
                                backgroundColor = product.color?.toComposeColor(),
                                brand = product.brand?.name ?: "-",
                                productName = product.name,
                                productNameKr = product.subtitle ?: "",
                                size = model.productSkuKey,
                                transactionType = model.transactionType
                            )
                        }
                    }

                    // The address is passed even when null, the same condition that disables the
                    // checkout button.
                    item(key = "ShippingAddressInfo") {
                        ShippingAddressInfoView(
                            title = stringResource(R.string.shipping_address_info_title),
                            address = state.address,
                            shippingMemo = state.shippingMemoText,
                            onAddressClick = { model.navigateSettingAddress() },
                            onShippingMemoClick = { model.navigateSettingShippingMemo() }
                        )

                        // The 1dp divider sits in the same item, so it scrolls and recycles
                        // together with the address view.
                        Divider(thickness = 1.dp, color = AppColors.paletteColor54)
                    }

                    item(key = "ProductDeliveryInfo") {
                        // The selection falls back to the first delivery method when none is
                        // chosen. With an empty list it is null.
                        val items = state.deliveryMethods
                        ProductDeliveryInfoView(
                            title = stringResource(R.string.delivery_method_title),
                            items = items,
                            selectedValue = state.deliveryMethodValue ?: items.firstOrNull()?.value,
                            isFreeShipping = state.isInstantZeroBid,
                            onSelected = model::onDeliveryChanged
                        )

                        // The thicker 8dp divider closes the fixed header block before the generic
                        // items.
                        Divider(thickness = 8.dp, color = AppColors.paletteColor45)
                    }

                    // With no key, these items are identified by position. The content type is the
                    // runtime class name, so compositions are only reused between items of the
                    // same class.
                    items(
                        items = displayItems,
                        contentType = { it.javaClass.simpleName },
                    ) { displayItem ->
                        GenericDisplayItem(
                            item = displayItem,
                            legacyDiscountContent = { discount ->
                                PointHelpColumn(discount.showPoint, onClickPointHelpButton) {
                                // The arguments are positional, so their order must match
                                // ProductDiscountItemView's parameter list exactly. The final
                                // lambda updates the used point with false as the second argument.
                                ProductDiscountItemView(
                                    state.bidInfo,
                                    discount.showCoupon,
                                    discount.showPoint,
                                    state.point,
                                    state.useMaxPointAtBid,
                                    state.isInstantZeroBid,
                                    model.transactionType.isInstant,
                                    state.isReviewDirty,
                                    model::navigateSelectCoupon,
                                    onCouponSelected,
                                    model::updateCoupon,
                                    onUsePointChanged,
                                    onCouponPressed,
                                    { point -> model.updateUsePoint(point, false) }
                                )
                                }
                            },
                            legacyPaymentMethodContent = {
                                val collection =
                                    state.bidInfo.paymentMethods?.map { it.toPaymentMethodState() }
                                collection?.let {
                                    // The payment view appears only when bidInfo.paymentMethods is
                                    // non-null. An empty list still shows it with no items.
                                    PaymentMethodView(
                                        items = it.toImmutableList(),
                                        title = state.selectedPaymentName,
                                        payment = state.mySimplePayment,
                                        defaultPayment = state.myAccountPayment,
                                        events = state.paymentEvents?.toImmutableList(),
                                        onPaymentTypeSelected = { type ->
                                            when (type) {
                                                // Only Simple and QuickPay trigger navigation here.
                                                // Other types do nothing, and choosing a concrete
                                                // method arrives through onPaymentSelected, which
                                                // drops null values.
                                                PaymentType.Simple -> model.navigateSettingPayment()
                                                PaymentType.QuickPay -> model.navigateRegisterQuickPay()
                                                else -> {}
                                            }
                                        },
                                        onPaymentSelected = { it?.let(onPaymentMethodSelected) }
                                    )
                                }
                            },
                            onButtonAction = onButtonAction,
                            onImageClick = { _, _, _ -> }
                        )
                    }
                }
            }
        }
    }

    // Composed after the Scaffold so it draws over it. Any progress state other than ShowProgress
    // shows nothing, and applyDimmed decides whether a background is drawn.
    state.progressInfo?.let {
        if (it is ProgressState.ShowProgress)
            LoadingProgressIndicator(withBackground = it.applyDimmed)
    }
}

/** The points guide (the fragment's point help sheet) over the discount rows, when they show points. */
@Composable
private fun PointHelpColumn(showPoint: Boolean, onClickPointHelpButton: () -> Unit, content: @Composable () -> Unit) = Column {
    // When showPoint is false, only the content is composed, with no guide row above it.
    if (showPoint) {
        // clickable comes before padding, so the padded area is part of the touch target.
        Text(stringResource(R.string.point_guide_label), Modifier.clickable(onClick = onClickPointHelpButton).padding(horizontal = 16.dp, vertical = 8.dp))
    }
    // The content always renders, below the guide label when one is shown.
    content()
}
