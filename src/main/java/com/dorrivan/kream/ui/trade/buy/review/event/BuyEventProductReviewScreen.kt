/*
 * Builds the review screen for buying an event product from the view model's Orbit state. The
 * screen has a toolbar, a scrolling list and a bottom checkout button. The list holds the product
 * summary, the shipping address and a run of server-driven display items. The checkout button's
 * enabled state depends on whether a shipping address exists and whether simple payment is
 * available. Side effects are passed to onEvent, a tap anywhere clears keyboard focus, and a
 * loading indicator is emitted after the scaffold while progress is shown.
 */
package com.dorrivan.kream.ui.trade.buy.review.event

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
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
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.trade.view.payment.toPaymentMethodState
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseHexColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun BuyEventProductReviewScreen(
    model: BuyEventProductReviewViewModel = hiltViewModel(),
    onToolbarBack: () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    onCheckout: () -> Unit,
    onShippingMemoChange: (siteCode: String) -> Unit,
    onPaymentTypeSelected: (PaymentType) -> Unit,
    onEvent: (BuyEventProductReviewSideEffect) -> Unit
) {
    // Every side effect the view model posts while this composable is in composition is handed to
    // onEvent, so the caller decides how to react.
    model.collectSideEffect(sideEffect = onEvent)
    val focusManager = LocalFocusManager.current

    // The pointerInput key is Unit, so the tap detector is set up once and is not restarted on
    // recomposition. A tap clears focus, which dismisses any focused text field.
    Scaffold(modifier = Modifier.pointerInput(Unit) {
        detectTapGestures(
            onTap = {
                focusManager.clearFocus()
            }
        )
    }, topBar = {
        TradeToolBar(
            text = stringResource(R.string.review_title),
            onBackIconClick = onToolbarBack,
        )
    }, bottomBar = {
        val confirmButton = model.collectAsState().value.userAddress.let { userAddress ->
            val executeButton = model.collectAsState().value.preview.sections?.firstOrNull()?.actionButtonValue
            // The preview button and the bid button each come from the first section of their
            // source. Either one is null when its sections list is null or empty.
            val processButton = model.collectAsState().value.bid?.sections?.firstOrNull()?.actionButtonValue
            val isPayment = model.collectAsState().value.isSimplePaymentAvailable
            // With no address, the preview button is shown but forced to Disabled. With an
            // address, the bid button is used, and it is Active only when isSimplePaymentAvailable
            // is true. For example, if an address is set and the flag is false, the bid button is
            // copied as Disabled. If the chosen button is null, ReviewCheckoutButton receives
            // null.
            when {
                // 배송지 정보가 없는 경우
                userAddress == null -> {
                    // The copy keeps the button's other fields from the server and replaces only
                    // its status.
                    val disabled = ButtonDisplayStatus.Disabled
                    executeButton?.copy(
                        status = disabled
                    )
                }
                // 배송지 정보가 있는 경우
                else -> {
                    // Any value other than true, including null if the type allows it, falls to
                    // Disabled.
                    val status = when (isPayment) {
                        true -> ButtonDisplayStatus.Active
                        else -> ButtonDisplayStatus.Disabled
                    }
                    processButton?.copy(
                        status = status
                    )
                }
            }
        }
        ReviewCheckoutButton(
            confirmButton = confirmButton,
            onConfirmClick = onCheckout,
        )
    }, content = { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This list is read once per recomposition of the Column, and both the item count
                // and each row's lookup below index into this same snapshot.
                val displayItems = model.collectAsState().value.displayItems
                LazyColumn {
                    // A fixed contentType lets LazyColumn reuse compositions only between rows of
                    // the same kind.
                    item(contentType = "TradeProductInfo") {
                        val selectedProduct = model.collectAsState().value.selectedProduct
                        // If no product is selected, this row emits nothing but still occupies an
                        // item slot.
                        if (selectedProduct != null) {
                            // The first image URL is used, or an empty string when the product has
                            // no images.
                            val image = selectedProduct.imageUrls.firstOrNull().orEmpty()
                            val color = parseHexColor(selectedProduct.colorHex)
                            // The value in the brand position is the product's color field, with
                            // "-" when it is null.
                            val brand = selectedProduct.color ?: "-"
                            val text = selectedProduct.name
                            val font = selectedProduct.subtitle.orEmpty()
                            val item = selectedProduct.releaseDate.orEmpty()
                            TradeProductInfo(
                                image,
                                color,
                                brand,
                                text,
                                font,
                                item,
                                model.transactionType
                            )
                        }
                    }
                    item(contentType = "ShippingAddressInfo") {
                        val selectedAddress = model.collectAsState().value.userAddress
                        val shippingMemoLabel = model.collectAsState().value.shippingMemoLabel
                        ShippingAddressInfoView(
                            title = stringResource(R.string.shipping_address),
                            userAddress = selectedAddress,
                            shippingMemoLabel = shippingMemoLabel,
                            onAddressClick = model::navigateSettingAddress,
                            onShippingMemoClick = model::navigateSettingShippingMemo,
                        )
                        // The 8dp divider follows the address block inside the same list item.
                        Divider(
                            color = KreamColors.paletteColor1,
                            thickness = 8.dp,
                        )
                    }
                    // contentType is the runtime class's simple name, so display items of the same
                    // subtype share a reuse pool.
                    items(
                        count = displayItems.size,
                        contentType = { index ->
                            displayItems[index]::class.java.simpleName
                        }
                    ) { index ->
                        val displayItem = displayItems[index]
                        // Each display item renders itself. The legacy payment method slot is
                        // filled here from the screen's own state.
                        GenericDisplayItem(
                            item = displayItem,
                            // The legacy payment method item is drawn by this screen
                            legacyPaymentMethodContent = {
                                val paymentSections = model.collectAsState().value.paymentSections
                                val paymentMethods = paymentSections?.map {
                                    // When paymentSections is null, no mapping happens and
                                    // PaymentMethodView is skipped. The selected radio is always
                                    // the Simple payment type's method, whatever the user card
                                    // state is.
                                    it.toPaymentMethodState()
                                }
                                val userCardInfo = model.collectAsState().value.userPayment
                                paymentMethods?.let { pm ->
                                    PaymentMethodView(
                                        paymentSections = pm.toImmutableList(),
                                        selectedRadioText = PaymentType.Simple.method,
                                        simpleEasyPayState = null,
                                        userPayment = userCardInfo,
                                        onEasyPayClick = null,
                                        onPaymentClick = onPaymentTypeSelected,
                                        onShippingMemoChange = onShippingMemoChange,
                                    )
                                }
                            },
                            onButtonAction = onButtonAction,
                            onImageClick = { _, _, _ -> },
                        )
                    }
                }
            }
        }
    })
    // Show Progress
    when (val progressState = model.collectAsState().value.progress) {
        is ProgressState.ShowProgress -> {
            // applyDimmed comes from the progress state. Any other progress state draws nothing.
            LoadingProgressIndicator(applyDimmed = progressState.applyDimmed)
        }
        else -> Unit
    }
}
