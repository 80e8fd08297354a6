/*
 * Draws the small title-over-value cells of a product information row, which can be made copyable
 * by long press, and a last-sales-price variant that adds a colored change line.
 * ProductInformationSubItemView lays out the cell and a content slot.
 * ProductInformationLastSalesPriceView fills that slot with ChangeValueView, which shows a dash
 * for a null change or else an arrow from ChangeIconText plus the amount and rate from
 * ChangeValueText, both keyed on the rate's sign. VerticalSeparator is capped at the cells' 48 dp
 * height. The lower-case internal functions forward to these composables under different argument
 * names.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.util.copyToClipboard
import com.dorrivan.kream.util.floatOrZero
import com.dorrivan.kream.util.formatPercent
import com.dorrivan.kream.util.formatThousands
import kotlin.math.absoluteValue

val subItemLambda: @Composable () -> Unit = {

}

/**
 * A 1 dp divider capped at 48 dp, the same height as each sub-item cell, so it never grows taller
 * than the cells it separates.
 */
@Composable
fun VerticalSeparator() {
    VerticalDivider(
        modifier = Modifier.heightIn(max = 48.dp),
        thickness = 1.dp,
        color = KreamColors.paletteColor40,
    )
}

/**
 * Draws an up arrow for a positive rate, a down arrow for a negative one, and nothing for zero. A
 * NaN rate fails both comparisons and also draws nothing.
 */
@Composable
private fun ChangeIconText(changeRate: Float) {
    val pair = when {
        changeRate > 0.0f -> Pair("▲", KreamColors.paletteColor89)
        changeRate < 0.0f -> Pair("▼", KreamColors.paletteColor100)
        else -> return
    }

    Text(
        modifier = Modifier
            .padding(end = 1.dp)
            .wrapContentWidth(),
        text = pair.first,
        style = KreamTypography.changeIconStyle.copy(color = pair.second),
    )
}

@Composable
private fun ChangeValueText(change: Double, changeRate: Float) {
    // The sign is dropped from the amount, so −80000.0 and 80000.0 format the same; direction
    // shows only through the arrow and the color.
    val changeAmountText = formatThousands(change.absoluteValue)

    // A zero rate is written literally as (0%) instead of going through formatPercent.
    val changeRateText = if (changeRate == 0.0f) "(0%)" else "(${formatPercent(changeRate)})"

    // Color follows the rate, not the amount, in the same way as ChangeIconText.
    val color = when {
        changeRate > 0.0f -> KreamColors.paletteColor89
        changeRate < 0.0f -> KreamColors.paletteColor100
        else -> KreamColors.paletteColor14
    }

    Text(
        text = "$changeAmountText $changeRateText",
        style = KreamTypography.changeValueStyle.copy(color = color),
    )
}

@Composable
private fun ChangeValueView(change: Double?, changeRate: Float?) {
    Row(
        modifier = Modifier.padding(top = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null change shows a neutral dash, whatever the rate is.
        if (change == null) {
            Text(
                text = "-",
                style = KreamTypography.changeValueStyle.copy(color = KreamColors.paletteColor14),
            )
        } else {
            // A null rate is converted with floatOrZero before reaching the helpers. Since both
            // helpers key on the rate, a non-zero change paired with a zero rate shows no arrow,
            // the neutral color and (0%).
            val changeRateFloat = changeRate.floatOrZero()
            when {
                change > 0.0 -> {
                    ChangeIconText(changeRateFloat)
                    ChangeValueText(change, changeRateFloat)
                }
                change < 0.0 -> {
                    ChangeIconText(changeRateFloat)
                    ChangeValueText(change, changeRateFloat)
                }
                else -> {
                    ChangeIconText(changeRateFloat)
                    ChangeValueText(change, changeRateFloat)
                }
            }
        }
    }


}

/**
 * Cell of fixed height with a title, a subtitle of up to two lines and an optional content slot
 * below them. With copyable set, it gets a ripple, and a long press copies title and subtitle
 * through copyToClipboard.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductInformationSubItemView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    copyable: Boolean = false,
    width: Dp = 120.dp,
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    // Outside in: 16 dp horizontal padding, a width between 52 dp and width, a fixed 48 dp height,
    // and 8 dp end padding inside. With the default width of 120 dp, the texts get at most 112 dp
    // and the cell spans up to 152 dp.
    Column(
        modifier = when {
            // combinedClickable requires onClick, so it is given an empty lambda; only onLongClick
            // does any work.
            copyable -> modifier.combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onLongClick = {
                    context.copyToClipboard(title, subtitle)
                },
                onClick = {},
            )
            else -> modifier
        }
            .padding(horizontal = 16.dp)
            .widthIn(min = 52.dp, max = width)
            .height(48.dp)
            .padding(end = 8.dp),
    ) {
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = title,
            style = KreamTypography.titleStyle()
                .copy(color = KreamColors.paletteColor15),
        )

        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = subtitle,
            style = KreamTypography.subtitleStyle
                .copy(color = KreamColors.paletteColor18),
            maxLines = 2,
        )

        // The content is placed below the subtitle, inside the same 48 dp cell.
        content()
    }
}

/**
 * Sub-item whose content slot is ChangeValueView; change and changeRate default to null, which
 * shows the dash.
 */
@Composable
fun ProductInformationLastSalesPriceView(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    change: Double? = null,
    changeRate: Float? = null,
    copyable: Boolean = false,
    width: Dp = 120.dp,
) {
    ProductInformationSubItemView(
        modifier = modifier,
        title = title,
        subtitle = value,
        copyable = copyable,
        width = width) {
        ChangeValueView(change, changeRate)
    }
}

@Preview(showBackground = true)
@Composable
fun ProductInformationSubItemViewPreview() {
    ProductInformationSubItemView(
        title = stringResource(R.string.release_price),
        subtitle = "$99,000,000 (약 99,000,000원)",
    )
}

/**
 * Change-state previews: null shows a dash; −80000 with −10 a down arrow and the unsigned amount;
 * 80000 with 10 an up arrow; 0 with 0 no arrow, the neutral color and (0%).
 */
@Preview(showBackground = true)
@Composable
fun ProductInformationLastSalesPriceViewEmptyPreview() {
    ProductInformationLastSalesPriceView(
        title = stringResource(R.string.last_sales_price),
        value = "-",
        change = null,
        changeRate = null,
    )
}

@Preview(showBackground = true)
@Composable
fun ProductInformationLastSalesPriceDecreaseViewPreview() {
    ProductInformationLastSalesPriceView(
        title = stringResource(R.string.last_sales_price),
        value = "800,000원",
        change = -80000.0,
        changeRate = -10.0f,
    )
}

@Preview(showBackground = true)
@Composable
fun ProductInformationLastSalesPriceIncreaseViewPreview() {
    ProductInformationLastSalesPriceView(
        title = stringResource(R.string.last_sales_price),
        value = "800,000원",
        change = 80000.0,
        changeRate = 10.0f,
    )
}

@Preview(showBackground = true)
@Composable
fun ProductInformationLastSalesPriceEqualViewPreview() {
    ProductInformationLastSalesPriceView(
        title = stringResource(R.string.last_sales_price),
        value = "800,000원",
        change = 0.0,
        changeRate = 0.0f,
    )
}

// The call forms ProductInformationView uses for the rows above (its argument names).
@Composable
internal fun productInformationSubItemView(
    title: String,
    content: String,
    isVisibleCopyButton: Boolean = false,
    contentMaxWidth: Dp = 120.dp,
) = ProductInformationSubItemView(title = title, subtitle = content, copyable = isVisibleCopyButton, width = contentMaxWidth)

/**
 * Forwards with copyable left false and the default 120 dp width, since this form takes neither
 * argument.
 */
@Composable
internal fun productInformationLastSalesPriceView(
    modifier: Modifier = Modifier,
    title: String,
    lastSalesPrice: String,
    changeValue: Double?,
    changePercentage: Float?,
) = ProductInformationLastSalesPriceView(modifier = modifier, title = title, value = lastSalesPrice, change = changeValue, changeRate = changePercentage)

@Composable
internal fun verticalSeparator() = VerticalSeparator()
