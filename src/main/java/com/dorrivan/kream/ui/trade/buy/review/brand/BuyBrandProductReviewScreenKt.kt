/*
 * Shows the review step of buying a brand product: a toolbar, a checkout button in the bottom bar,
 * and a scrolling list of notice, product, shipping address, delivery method and generic display
 * items, all read from the Orbit state of the view model. Address, memo, coupon, point and payment
 * edits are sent to the view model, while the other user actions go out through the callbacks
 * passed in. Side effects from the view model either scroll the list back to the top or are
 * forwarded to onSectionAction. A loading indicator is drawn after the scaffold while the state
 * carries a progress request.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView
import com.dorrivan.kream.ui.trade.view.discount.ProductDiscountItemView
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.models.market.ProgressBar
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model comes from Hilt unless the caller passes one. onPurchase is used only by the
 * bottom button, onCheckout and onCouponSelected only inside the discount item, and
 * onSectionAction receives every side effect except ScrollToTop.
 */
@Composable
fun BuyBrandProductReviewScreen(
    model: BuyBrandProductReviewViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    onCheckout: () -> Unit,
    onCouponSelected: (Int?) -> Unit,
    onPurchase: () -> Unit,
    onSectionAction: (BrandReviewAction) -> Unit,
) {
    // Captured here so that the tap handler below can clear focus without reading the composition
    // local inside the gesture coroutine.
    val focusManager = LocalFocusManager.current
    // The bottom bar and the content each collect the state on their own, so each reads the latest
    // value when it recomposes.
    Scaffold(
        // Tapping anywhere on the screen clears the current focus
        modifier = Modifier.pointerInput(Unit) {
            // The Unit key keeps the same gesture detector across recompositions instead of
            // restarting it.
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        topBar = {
            TradeToolBar(
                title = stringResource(R.string.review_toolbar_title),
                onBack = onBack
            )
        },
        bottomBar = {
            val state by model.collectAsState()
            val currentAddress = state.userAddress
            val reviewButton = state.review.itemSections?.getOrNull(0)?.actionButton
            val footerButton = state.reviewBid?.itemSections?.getOrNull(0)?.actionButton
            val isSubmittable = state.isSubmittable
            val popupButtonState = when {
                // Without an address, the first review section's button is shown disabled, or no
                // button if that section has none. With an address, the first reviewBid section's
                // button is used: it is null if missing, active when isSubmittable is true, and
                // disabled otherwise. For example, an address is set, a footer button exists and
                // isSubmittable is false, so the button is disabled.
                currentAddress == null -> reviewButton?.copy(status = ButtonDisplayStatus.Disabled)
                // Reached only when an address exists, so an absent reviewBid button hides the
                // checkout button even if the review section has one.
                footerButton == null -> null
                isSubmittable -> footerButton.copy(status = ButtonDisplayStatus.Active)
                else -> footerButton.copy(status = ButtonDisplayStatus.Disabled)
            }
            ReviewCheckoutButton(
                button = popupButtonState,
                onClick = onPurchase
            )
        }
    ) { innerPadding ->
        val listState = rememberLazyListState()
        // Scroll back to the top on request, forward every other side effect
        model.collectSideEffect { sideEffect ->
            if (sideEffect == BrandReviewAction.ScrollToTop) {
                // scrollToItem suspends, which works because collectSideEffect runs the handler in
                // a coroutine. ScrollToTop is handled here and never reaches onSectionAction.
                listState.scrollToItem(0)
            } else {
                // Every other side effect goes to the caller unchanged.
                onSectionAction(sideEffect)
            }
        }
        // A second state read for the list content, separate from the one in the bottom bar.
        val state by model.collectAsState()
        Box(modifier = Modifier.padding(innerPadding)) {
            Column(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    state = listState
                ) {
                    // The slot stays in the list even when biddingNotice is null, and then it
                    // draws nothing.
                    item(contentType = "TransactionNotice") {
                        state.biddingNotice?.let {
                            TransactionNoticeView(
                                model = it,
                                primaryColor = KreamColors.NoticePrimary,
                                secondaryColor = KreamColors.NoticeSecondary
                            )
                        }
                    }
                    // Missing product fields fall back: no first image becomes an empty URL, a
                    // null size shows "-", and a null price or date becomes empty text.
                    item(contentType = "TradeProductInfo") {
                        state.product?.let {
                            TradeProductInfo(
                                imageUrl = it.imageUrls.getOrNull(0).orEmpty(),
                                backgroundColor = toComposeColor(it.bgColor),
                                size = it.size ?: "-",
                                name = it.name,
                                price = it.price.orEmpty(),
                                date = it.date.orEmpty(),
                                transactionType = model.getTransactionType()
                            )
                        }
                    }
                    // Changing the address or the memo goes through view model navigation, not
                    // through the callbacks passed in.
                    item(contentType = "ShippingAddressInfo") {
                        ShippingAddressInfoView(
                            title = stringResource(R.string.shipping_address_title),
                            address = state.userAddress,
                            shippingMemo = state.shippingMemoText,
                            onChangeAddress = {
                                model.navigateSettingAddress()
                            },
                            onChangeMemo = {
                                model.navigateSettingShippingMemo()
                            }
                        )
                        // A thin 1 dp line separates the address from the delivery info, and the 8
                        // dp band below separates the fixed sections from the generic items.
                        Divider(
                            thickness = 1.dp,
                            color = KreamColors.Divider
                        )
                    }
                    item(contentType = "ProductDeliveryInfo") {
                        // hasZeroBid is passed both here and to the discount item below.
                        ProductDeliveryInfoView(
                            title = stringResource(R.string.delivery_method_title),
                            deliveryMethods = state.deliveryMethods,
                            hasZeroBid = state.hasZeroBid
                        )
                        Divider(
                            thickness = 8.dp,
                            color = KreamColors.Line
                        )
                    }
                    // The content type is the runtime class name, so only items of the same class
                    // share reused compositions.
                    items(
                        items = state.items,
                        contentType = { it.javaClass.simpleName }
                    ) { item ->
                        GenericDisplayItem(
                            model = item,
                            productDiscount = { discountItem ->
                                val checkoutInfo = state.checkoutInfo
                                ProductDiscountItemView(
                                    checkoutInfo,
                                    discountItem.coupon,
                                    discountItem.point,
                                    state.point,
                                    false,
                                    state.hasZeroBid,
                                    true,
                                    state.isReviewDirty,
                                    {
                                        // The lambdas after this one are passed by position. The
                                        // point toggle sends checkoutInfo.maxUsablePoint when
                                        // switched on and null when switched off, and the last
                                        // lambda sends the given available point amount directly.
                                        model.navigateSelectCoupon()
                                    },
                                    onCouponSelected,
                                    model::updateUseCoupon,
                                    { isUsed ->
                                        model.updateUsePoint(if (isUsed) checkoutInfo.maxUsablePoint else null)
                                    },
                                    onCheckout,
                                    { availablePoint ->
                                        model.updateUsePoint(availablePoint)
                                    }
                                )
                            },
                            paymentMethod = {
                                val paymentMethods = state.checkoutInfo.paymentMethodSections?.map { section ->
                                    toPaymentMethodItem(section)
                                }
                                if (paymentMethods != null) {
                                    // Drawn only when checkoutInfo has payment method sections,
                                    // each mapped through toPaymentMethodItem. With no sections,
                                    // the slot draws nothing.
                                    PaymentMethodView(
                                        regularPayment = paymentMethods.toImmutableList(),
                                        displayedPaymentName = state.selectedPaymentName,
                                        myAccountPayment = state.myAccountPayment,
                                        mySimplePayment = state.mySimplePayment,
                                        paymentEvents = state.paymentEvents?.toImmutableList(),
                                        onMoveToChangePayment = { paymentType ->
                                            when (paymentType) {
                                                // Only QuickPay and Simple lead anywhere. Every
                                                // other payment type is ignored when the change is
                                                // requested.
                                                PaymentType.QuickPay -> model.navigateRegisterQuickPay()
                                                PaymentType.Simple -> model.navigateSettingPayment()
                                                else -> {
                                                }
                                            }
                                        },
                                        onSelectPaymentType = { selectedPayment ->
                                            model.updateUsePaymentName(selectedPayment)
                                        }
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
    // Read outside the Scaffold, so the indicator is emitted after the whole scaffold rather than
    // inside the list.
    val progressInfo = model.collectAsState().value.progressInfo
    // Any other progress state shows no indicator. applyDimmed decides whether the indicator draws
    // a background.
    if (progressInfo is ProgressState.ShowProgress) {
        LoadingProgressIndicator(withBackground = progressInfo.applyDimmed)
    }
}
