package com.dorrivan.kream.ui.trade.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.market.TransactionType

/** The sell screen's call form of the checkout bar: the amount as value, the button's label and colour. */
@Composable
fun TradeCheckoutBottomView(
    title: String,
    titleColor: Color,
    value: String,
    valueColor: Color,
    type: TransactionType,
    buttonLabel: String,
    buttonColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) = TradeCheckoutBottomView(
    title = title,
    titleColor = titleColor,
    amount = value,
    amountColor = valueColor,
    type = type,
    buttonText = buttonLabel,
    buttonContainerColor = buttonColor,
    enabled = enabled,
    onClick = onClick,
)
