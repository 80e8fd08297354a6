package com.dorrivan.kream.ui.trade.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.market.TransactionType

/*
 * The forms the storage-sell screens (ui/trade/inventory) call the trade views in, handing on to
 * the views' declared forms.
 */

/** The options screen's app bar: the back arrow closes, the action (the seller center's) closes too. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun TradeToolBar(title: String, onCloseClick: () -> Unit, onSellerCenterClick: () -> Unit, showAction: Boolean = false) =
    TradeToolBar(title = title, onBack = onCloseClick, onAction = if (showAction) onSellerCenterClick else null)

/** The options screen's checkout bar: the total deposit and the request button. */
@Composable
fun TradeCheckoutBottomView(
    transactionTitle: String,
    transactionColor: Color,
    transactionPrice: String,
    priceColor: Color,
    buttonTransactionType: TransactionType,
    buttonText: String,
    buttonTextColor: Color,
    buttonEnable: Boolean,
    onClick: () -> Unit,
    amountFontWeight: androidx.compose.ui.text.font.FontWeight? = androidx.compose.ui.text.font.FontWeight.Bold,
) = TradeCheckoutBottomView(
    title = transactionTitle,
    titleColor = transactionColor,
    amount = transactionPrice,
    amountColor = priceColor,
    amountFontWeight = amountFontWeight,
    type = buttonTransactionType,
    buttonText = buttonText,
    buttonContainerColor = buttonTextColor,
    enabled = buttonEnable,
    onClick = onClick,
)

/** The storage-sell review's app bar: the back arrow, and the action that opens the inspection rules. */
@Composable
fun TradeToolBar(title: String, onCloseAction: () -> Unit, onBackAction: () -> Unit) =
    TradeToolBar(title = title, onBack = onBackAction, onAction = onCloseAction)

/** The storage-sell review's delivery methods (shown, none to choose). */
@Composable
fun ProductDeliveryInfoView(
    title: String,
    deliveryMethods: kotlinx.collections.immutable.ImmutableList<com.dorrivan.kream.models.product.ProductDeliveryMethodItem>,
) = ProductDeliveryInfoView(title = title, items = deliveryMethods)
