/*
 * Renders the sell review screen from the Orbit state of SellProductReviewViewModel: a toolbar, a
 * bottom checkout button, a lazy list of fixed sections (notice, product, payout, address,
 * delivery) followed by generic display items, and a loading overlay. Each section reads the
 * current state through its own collectAsState call, so it recomposes from the same state snapshot
 * the view model publishes. Taps on sections call the view model's navigate or show methods, while
 * generic item actions go to onButtonAction and side effects go to onEffect. The screen keeps no
 * state of its own.
 */
package com.dorrivan.kream.ui.trade.sell.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.PayoutInfoView
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.trade.view.payment.toPaymentMethodState
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.models.payment.PaymentType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry composable for the sell review screen; the view model comes from Hilt by default, and
 * onCheckout is handed unchanged to ReviewCheckoutButton.
 */
@Composable
fun SellProductReviewScreen(
    model: SellProductReviewViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>) -> Unit,
    onCheckout: () -> Unit,
    onEffect: (SellProductReviewSideEffect) -> Unit,
) {
    // Registers a side effect collector for the lifetime of this composition; every effect the
    // view model posts is passed straight to onEffect, and this screen handles none itself.
    model.collectSideEffect(sideEffect = onEffect)

    // The toolbar action opens the sell guide through the view model rather than through a
    // callback parameter.
    Scaffold(topBar = {
        TradeToolBar(title = stringResource(R.string.ca),
            onBack = onBack,
            onAction = { model.showSellGuide() })
    }, bottomBar = {
        val addressValue = model.collectAsState().value.addressValue
        val previewAsk = model.collectAsState().value.previewAsk.items?.firstOrNull()?.actionButtonValue
        val reviewAsk = model.collectAsState().value.reviewAsk?.items?.firstOrNull()?.actionButtonValue
        val canSubmit = model.collectAsState().value.canSubmit()

        // Without an address only the disabled preview button is shown
        val button = when {
            // When there is no address, the preview ask button is shown disabled whatever
            // canSubmit says; if previewAsk is also null, the button is null.
            addressValue == null -> previewAsk?.copy(status = ButtonDisplayStatus.Disabled)
            // With an address set, the review ask button is Active only when canSubmit() is true.
            // For example, an address with canSubmit false gives a Disabled button. An address
            // with no reviewAsk falls through to a null button.
            reviewAsk != null -> reviewAsk.copy(status = if (canSubmit) ButtonDisplayStatus.Active else ButtonDisplayStatus.Disabled)
            else -> null
        }

        ReviewCheckoutButton(button, onCheckout)
    }) {
        Box(modifier = Modifier.padding(it), contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // Built once per recomposition of this scope, and both the count and the per-index
                // lookups below read this same list, so the index and contentType lambdas stay
                // consistent with each other.
                val items = model.collectAsState().value.buildDisplayItems()
                LazyColumn {
                    item(contentType = "TransactionNotice") {
                        // The item slot is always emitted, but it draws nothing when biddingNotice
                        // is null.
                        model.collectAsState().value.biddingNotice?.let { notice ->
                            TransactionNoticeView(
                                notice,
                                KreamColors.paletteColor86,
                                KreamColors.paletteColor85,
                            )
                        }
                    }

                    item(contentType = "TradeProductInfo") {
                        // Nothing is drawn until product is loaded. The first image URL falls back
                        // to an empty string, a missing brand shows "-", and the size comes from
                        // the navigation args, not from state.
                        model.collectAsState().value.product?.let { item ->
                            TradeProductInfo(
                                imageUrl = item.imageUrls.firstOrNull().orEmpty(),
                                backgroundColor = item.color?.toComposeColor(),
                                brand = item.brand?.name ?: "-",
                                productName = item.name,
                                productNameKr = item.subtitle.orEmpty(),
                                size = model.args.option,
                                transactionType = model.transactionType
                            )
                        }
                    }

                    // Shows the payout account; tapping it asks the view model to open payout
                    // settings.
                    item(contentType = "ShippingAddressInfo") {
                        PayoutInfoView(
                            payoutAccount = model.collectAsState().value.payoutAccount,
                            onClick = { model.navigateSettingPayout() }
                        )

                        HorizontalDivider(
                            thickness = 1.dp, color = KreamColors.paletteColor54
                        )
                    }

                    // This item has no contentType, so Compose does not pool it with any other
                    // item type for reuse.
                    item {
                        val addressValue = model.collectAsState().value.addressValue
                        val shippingMemoText = model.collectAsState().value.shippingMemoText
                        ShippingAddressInfoView(
                            title = stringResource(R.string.id),
                            addressValue = addressValue,
                            shippingMemoText = shippingMemoText,
                            onSettingButtonClick = { model.navigateSettingAddress() },
                            onSettingMemoButtonClick = { model.navigateSettingShippingMemo() },
                        )

                        HorizontalDivider(
                            thickness = 1.dp, color = KreamColors.paletteColor54
                        )
                    }

                    item(contentType = "ProductDeliveryInfo") {
                        val deliveryMethodList = model.collectAsState().value.deliveryMethodList
                        // The edit button is shown only when hasProductAndAddress() is true on the
                        // current state.
                        val showEditButton = model.collectAsState().value.hasProductAndAddress()
                        ProductDeliveryInfoView(
                            title = stringResource(R.string.me),
                            deliveryMethodList = deliveryMethodList,
                            showEditButton = showEditButton,
                        )
                        // The thicker 8dp divider marks the end of the fixed sections before the
                        // generic items.
                        HorizontalDivider(
                            thickness = 8.dp, color = KreamColors.paletteColor45
                        )
                    }

                    // contentType is the runtime class name of each display item, so items of the
                    // same subclass share composition reuse.
                    this.items(items.size,
                        contentType = { items[it].javaClass.simpleName }
                    ) { index ->
                        GenericDisplayItem(
                            item = items[index],
                            onAction = onButtonAction,
                            content = {
                                val paymentMethods =
                                    model.collectAsState().value.paymentMethodSections?.map { it.toPaymentMethodState() }
                                val paymentAccount = model.collectAsState().value.userPayment

                                paymentMethods?.let {
                                    // Drawn only when paymentMethodSections is non-null, with no
                                    // payment or bank method preselected. Both the settings tap
                                    // and the bank account tap open payment settings, and the
                                    // penalty link opens the penalty policy.
                                    PaymentMethodView(
                                        items = it.toImmutableList(),
                                        paymentType = PaymentType.Simple.method,
                                        selectPaymentNo = null,
                                        paymentAccount = paymentAccount,
                                        selectedBankMethod = null,
                                        onSettingButtonClick = { model.navigateSettingPayment() },
                                        onSelectBankAccount = { model.navigateSettingPayment() },
                                        onSelectPenalty = { model.showPenaltyPolicy() },
                                    )
                                }
                            },
                            onImageClick = { _, _, _ -> },
                        )
                    }
                }
            }
        }
    }

    // Only ShowProgress produces an indicator; every other progress state draws nothing here.
    when (val progress = model.collectAsState().value.progressInfo) {
        is ProgressState.ShowProgress -> {
            // Visibility follows applyDimmedValue, so a ShowProgress state with that flag false
            // renders the indicator as not visible.
            LoadingProgressIndicator(visible = progress.applyDimmedValue)
        }

        else -> Unit
    }
}
