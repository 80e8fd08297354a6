/*
 * Draws a product-detail price block and previews it with sample data. DetailPriceView lays out a
 * left column of up to three optional text lines (title, price, coupon price) next to an optional
 * button. The button's events are forwarded to the caller through onItemEvent. The top-level
 * sample texts and couponButton are only passed into the three preview functions, which stack
 * several argument combinations vertically.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.common.createTextLookup
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography.body1
import com.dorrivan.kream.ui.theme.KreamTypography.body2
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import kotlinx.collections.immutable.ImmutableList

/**
 * Sample button shared by every preview row that shows a coupon action.
 */
val couponButton = createButton(
    title = "쿠폰받기",
    titleColor = "#FFFFFF",
    null,
    backgroundColor = "222222",
    status = ButtonDisplayStatus.Active
)

@Preview(showBackground = true)
@Composable
fun DetailPriceViewPreview() {
    // Rows, in order: title with price, then the same with coupon price and button, then a dash as
    // price, then a dash with a button but no coupon line.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailPriceView(instantBuyText, priceText)
        DetailPriceView(instantBuyText, priceText, couponPriceText, couponButton)
        DetailPriceView(instantBuyText, dashPriceText)
        // The button is passed by name so couponPrice stays null, which shows the button beside
        // only two text lines.
        DetailPriceView(instantBuyText, dashPriceText, button = couponButton)
    }

}


@Preview(showBackground = true)
@Composable
fun DetailPriceViewB2CPreview() {
    // The lookup's key matches the ;tl_0; token inside the text, and that lookup carries
    // strike-through styling for the amount.
    val strikeTitle = createTextDisplayItem("구매가 ;tl_0;",
        lookups = listOf(
            createTextLookup(
                key = ";tl_0;",
                text = "206,000원",
                isUnderline = false,
                isStrikeThrough = true,
                isItalic = false,
                color = "#2222224D"
            )
        )
    ).toStableTextDisplayItem()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A plain title is compared with a strike-through title paired with the discounted price,
        // each shown with and without the coupon line and button.
        DetailPriceView(buyText, priceText)
        DetailPriceView(buyText, priceText, couponPriceText, couponButton)
        DetailPriceView(strikeTitle, discountPriceText)
        DetailPriceView(strikeTitle, discountPriceText, couponPriceText, couponButton)
    }
}

@Preview(showBackground = true)
@Composable
fun DetailPriceView95Preview() {
    // Built the same way as the B2C preview's strikeTitle, with only the leading label changed.
    val strikeTitle = createTextDisplayItem("95점 구매가 ;tl_0;",
        lookups = listOf(
            createTextLookup(
                key = ";tl_0;",
                text = "206,000원",
                isUnderline = false,
                isStrikeThrough = true,
                isItalic = false,
                color = "#2222224D"
            )
        )
    ).toStableTextDisplayItem()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        DetailPriceView(price95Text, priceText)
        DetailPriceView(price95Text, priceText, couponPriceText, couponButton)
        DetailPriceView(strikeTitle, discountPriceText)
        DetailPriceView(strikeTitle, discountPriceText, couponPriceText, couponButton)
    }
}

/**
 * Each sample is converted with toStableTextDisplayItem because DetailPriceView accepts only
 * StableTextDisplayItem.
 */
val instantBuyText = createTextDisplayItem("즉시구매가").toStableTextDisplayItem()

val price95Text = createTextDisplayItem("95점 구매가").toStableTextDisplayItem()

val buyText = createTextDisplayItem("구매가").toStableTextDisplayItem()

val priceText = createTextDisplayItem("206,000").toStableTextDisplayItem()

val dashPriceText = createTextDisplayItem("-").toStableTextDisplayItem()

/**
 * The ;tl_0; token sits at the start, so the underlined lookup text comes before the discounted
 * amount.
 */
val discountPriceText = createTextDisplayItem(";tl_0; 185,400원", lookups = listOf(
    createTextLookup(
        key = ";tl_0;",
        text = "10%",
        isUnderline = true,
        isStrikeThrough = false,
        isItalic = false,
        color = "#F15746"
    ))
).toStableTextDisplayItem()

val couponPriceText = createTextDisplayItem("쿠폰 사용 시 195,700원").toStableTextDisplayItem()

/**
 * Every content parameter defaults to null, and each null element is skipped entirely, so
 * DetailPriceView() with no arguments draws only the padded empty row. The default onItemEvent
 * ignores all events.
 */
@Composable
fun DetailPriceView(
    title: StableTextDisplayItem? = null,
    price: StableTextDisplayItem? = null,
    couponPrice: StableTextDisplayItem? = null,
    button: GenericButton? = null,
    onItemEvent: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit = { _, _, _ -> }
) {
    // The 20.dp bottom padding is larger than the 4.dp top padding, giving more space below the
    // block than above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width the button does not use, which keeps the
        // button at the end of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title?.let {
                TextDisplayItemView(
                    item = it,
                    textStyle = body1().copy(color = KreamColors.paletteColor3)
                )
            }
            // The 2.dp top padding sits on the price view itself, so the gap disappears along with
            // the line when price is null.
            price?.let {
                TextDisplayItemView(
                    modifier = Modifier.padding(top = 2.dp),
                    item = it,
                    textStyle = body2.copy(color = KreamColors.paletteColor3)
                )
            }
            // The coupon line shares the title's body1 style but uses a different palette color.
            couponPrice?.let {
                TextDisplayItemView(
                    modifier = Modifier.padding(top = 2.dp),
                    item = it,
                    textStyle = body1().copy(color = KreamColors.paletteColor15)
                )
            }
        }
        button?.let {
            // onItemEvent is handed over unchanged, so this view adds no handling of its own to
            // button actions.
            GenericButtonView(modifier = Modifier.padding(top = 10.dp), button = it, onAction = onItemEvent)
        }

    }
}
