/*
 * Draws a checkout bar: a shadowed full-width row whose left column stacks a title over an amount,
 * and whose right side holds a fixed-height action button. Callers supply every text, color and
 * font weight. The transaction type only decides whether an inventory badge appears before the
 * amount. The button forwards taps to onClick and takes the disabled palette when enabled is
 * false. A preview stacks five variants covering the disabled, badge and sell cases.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.amountStyle
import com.dorrivan.kream.ui.theme.buttonTextStyle
import com.dorrivan.kream.ui.theme.titleStyle
import com.dorrivan.kream.ui.widget.compose.Inventory95Badge

/**
 * All styling comes from arguments. Passing null for amountFontWeight sets the weight in the
 * copied amountStyle to null, so the amount is not forced to a weight by this call.
 */
@Composable
fun TradeCheckoutBottomView(
    title: String,
    titleColor: Color,
    amount: String,
    amountColor: Color,
    amountFontWeight: FontWeight? = FontWeight.Bold,
    type: TransactionType,
    buttonText: String,
    buttonContainerColor: Color,
    buttonFontWeight: FontWeight = FontWeight.Bold,
    icon: @Composable () -> Unit = {},
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = KreamColors
    // Only Buy95 yields true. Buy, Ask and InventoryAsk all render without the badge.
    val isBuy95 = type == TransactionType.Buy95

    // Modifier order matters here. The shadow comes first, so it outlines the whole bar. The
    // background comes before padding, so the color fills to the edges while the content sits
    // inset.
    Row(
        modifier = Modifier
            .shadow(16.dp)
            .fillMaxWidth()
            .background(colors.paletteColor67)
            .padding(
                start = dimensionResource(R.dimen.horizontal_padding),
                top = 12.dp,
                end = dimensionResource(R.dimen.horizontal_padding),
                bottom = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column whatever width the button leaves. A long title or amount
        // therefore shrinks or wraps here instead of pushing the button out of the row.
        Column(
            modifier = Modifier.padding(end = 6.dp).weight(1f),
        ) {
            // copy keeps the theme's titleStyle and overrides only its color.
            Text(
                text = title,
                style = titleStyle.copy(color = titleColor)
            )

            Row(
                modifier = Modifier.padding(top = 1.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge sits in the same row as the amount, separated by 2dp, so Buy95 amounts
                // shift right by the badge width.
                if (isBuy95) {
                    Inventory95Badge(
                        Modifier.padding(end = 2.dp),
                        PaddingValues(horizontal = 4.dp, vertical = 2.dp),
                    )
                }
                Text(
                    text = amount,
                    style = amountStyle.copy(
                        color = amountColor,
                        fontWeight = amountFontWeight
                    )
                )
            }
        }

        // Height is fixed at 44dp. defaultMinSize keeps the button at least 128dp wide but lets
        // longer labels widen it. contentPadding replaces the default horizontal padding with 20dp
        // on each side.
        Button(
            onClick = onClick,
            modifier = Modifier
                .height(44.dp)
                .defaultMinSize(minWidth = 128.dp),
            enabled = enabled,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonContainerColor,
                contentColor = colors.paletteColor67,
                disabledContainerColor = colors.paletteColorDisabled,
                disabledContentColor = colors.paletteColor67
            ),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            // The icon slot is drawn before the label inside the button's row. The default empty
            // lambda adds nothing.
            icon()

            // The label color is set explicitly to paletteColor67, the same as both content colors
            // above. The text therefore looks identical whether the button is enabled or not, and
            // only the container color changes.
            Text(
                text = buttonText,
                style = buttonTextStyle.copy(
                    color = KreamColors.paletteColor67,
                    fontWeight = buttonFontWeight,
                )
            )
        }
    }
}

/**
 * The preview stacks variants vertically so the states can be compared side by side.
 */
@Preview(showBackground = true)
@Composable
fun TradeCheckoutBottomViewPreview() {
    val colors = KreamColors

    Column {
        // This is a disabled buy button, shown with the disabled container color.
        TradeCheckoutBottomView(
            title = "총 결제금액",
            titleColor = colors.paletteColor3,
            amount = "1,000,000",
            amountColor = colors.paletteColor83,
            type = TransactionType.Buy,
            buttonText = "결제하기",
            buttonContainerColor = colors.paletteColor85,
            buttonFontWeight = FontWeight.Bold,
            enabled = false,
            onClick = {}
        )
        // This is identical to the previous call except that enabled is true, which isolates the
        // enabled styling.
        TradeCheckoutBottomView(
            title = "총 결제금액",
            titleColor = colors.paletteColor3,
            amount = "1,000,000",
            amountColor = colors.paletteColor83,
            type = TransactionType.Buy,
            buttonText = "결제하기",
            buttonContainerColor = colors.paletteColor85,
            buttonFontWeight = FontWeight.Bold,
            enabled = true,
            onClick = {}
        )
        // Buy95 is the only preview case that shows the inventory badge before the amount.
        TradeCheckoutBottomView(
            title = "총 결제금액",
            titleColor = colors.paletteColor3,
            amount = "1,000,000",
            amountColor = colors.paletteColor83,
            type = TransactionType.Buy95,
            buttonText = "결제하기",
            buttonContainerColor = colors.paletteColor85,
            buttonFontWeight = FontWeight.Bold,
            enabled = true,
            onClick = {}
        )
        // This sell variant passes an explicit empty icon, which renders the same as the default.
        TradeCheckoutBottomView(
            title = "정산금액",
            titleColor = colors.paletteColor3,
            amount = "1,000,000",
            amountColor = colors.paletteColor101,
            type = TransactionType.Ask,
            buttonText = "판매 입찰",
            buttonContainerColor = colors.paletteColor105,
            icon = {},
            buttonFontWeight = FontWeight.Bold,
            enabled = true,
            onClick = {}
        )
        // This disabled InventoryAsk case also shows the Medium button font weight.
        TradeCheckoutBottomView(
            title = "정산금액",
            titleColor = colors.paletteColor3,
            amount = "1,000,000",
            amountColor = colors.paletteColor101,
            type = TransactionType.InventoryAsk,
            buttonText = "판매 입찰",
            buttonContainerColor = colors.paletteColor105,
            buttonFontWeight = FontWeight.Medium,
            enabled = false,
            onClick = {}
        )
    }
}
