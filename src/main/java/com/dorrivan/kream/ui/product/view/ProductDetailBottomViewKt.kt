/*
 * Builds the bottom action bar of a product detail screen with Jetpack Compose.
 * ProductDetailBottomView reads the product from its provider and slides the bar in while a
 * product exists and is not hidden. It then draws an optional wish toggle, followed by either the
 * server-supplied footer buttons or a layout chosen by the product's sales category. The default
 * category gets a pair of buy and bid buttons from DefaultButtonContainer, while exclusive, event
 * and brand products get one wide button from SingleButtonContainer. Both containers render
 * through ProductDetailActionButton, and clicks reach the caller's callbacks only while showFooter
 * is true.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.activeButtonTextStyle
import com.dorrivan.kream.ui.theme.buttonSubtitleTextStyle
import com.dorrivan.kream.ui.theme.buttonTitleTextStyle
import com.dorrivan.kream.ui.theme.inactiveButtonTextStyle
import com.dorrivan.kream.ui.theme.wishCountTextStyle
import com.dorrivan.kream.ui.widget.compose.AutoResizeText
import com.dorrivan.kream.ui.widget.compose.FontSizeRange
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.getPreviewProduct
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon
import kotlinx.collections.immutable.ImmutableList

/**
 * Both buttons get weight 1f, so they split the row evenly, and each is inset 6dp at its start.
 * Each is given a title, a subtitle and a price, so neither takes the title-only layout of
 * ProductDetailActionButton. The buy button shows price and the bid button shows originalPrice,
 * which the caller fills with the product's bid price.
 */
@Composable
private fun DefaultButtonContainer(
    price: Double?,
    originalPrice: Double?,
    onBuy: () -> Unit,
    onBid: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        ProductDetailActionButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp),
            title = stringResource(id = R.string.buy_now),
            subtitle = stringResource(id = R.string.buy_now_sub),
            price = price,
            backgroundColor = KreamColors.paletteColor1,
            onClick = onBuy
        )

        ProductDetailActionButton(
            modifier = Modifier
                .padding(start = 6.dp)
                .weight(1f),
            title = stringResource(id = R.string.bid),
            subtitle = stringResource(id = R.string.bid_sub),
            price = originalPrice,
            backgroundColor = KreamColors.paletteColor2,
            onClick = onBid
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultButtonContainerPreview() {
    DefaultButtonContainer(
        price = 5420000.0,
        originalPrice = 5420000.0,
        onBuy = {},
        onBid = {}
    )
}

/**
 * Draws one rounded, 52dp-high action button in one of two layouts. The first is a centered title
 * only. The second is an auto-sized title, then a divider, then a column with the price above the
 * subtitle. The caller's modifier comes first in the chain, so its weight or padding applies
 * before the fixed height and full width.
 */
@Composable
private fun ProductDetailActionButton(
    modifier: Modifier = Modifier,
    title: String,
    price: Double? = null,
    subtitle: String? = null,
    backgroundColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // This is true only when subtitle and price are both null. A price alone or a subtitle alone
    // still gives the split layout, where a missing subtitle shows as empty text. For example,
    // SingleButtonContainer passes neither, so it always lands in the title-only branch.
    val displaySingle = subtitle == null && price == null
    // The background is painted with its own 10dp rounded shape. The clip after it applies the
    // same corners to everything later in the chain, including the click area.
    Row(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickableNonIndication(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (displaySingle) {
            // A title-only button; its text style shows whether the action is enabled
            val textStyle = if (enabled) {
                // The enabled flag changes only the text style. The click handler on the row is
                // attached either way, so a caller that wants a dead button passes a no-op
                // onClick, as the ended-event case does.
                activeButtonTextStyle.copy(color = KreamColors.paletteColor3)
            } else {
                inactiveButtonTextStyle.copy(color = KreamColors.paletteColor4)
            }
            Text(
                text = AnnotatedString(title),
                style = textStyle.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 9.dp)
            )
        } else {
            // The title has no weight, so it is measured first at its own width. The divider and
            // the price column then share whatever width remains in the row.
            AutoResizeText(
                modifier = Modifier.padding(horizontal = 9.dp),
                text = AnnotatedString(title),
                fontSizeRange = FontSizeRange(9.dp, 16.dp),
                color = KreamColors.paletteColor3,
                style = buttonTitleTextStyle
            )
            VerticalDivider(thickness = 1.dp, color = KreamColors.paletteColor5)
            Column(modifier = Modifier.padding(start = 6.dp)) {
                // The price is shown through formatWon with "-" as its second argument, inside a 7
                // to 13 size range. The subtitle below it uses a smaller 6 to 11 range, so at
                // their upper bounds the price stays larger than the subtitle.
                AutoResizeText(
                    modifier = Modifier.fillMaxWidth(),
                    text = AnnotatedString(formatWon(price, "-")),
                    fontSizeRange = FontSizeRange(7.dp, 13.dp),
                    color = KreamColors.paletteColor3,
                    textAlign = TextAlign.Start,
                    style = buttonTitleTextStyle
                )
                AutoResizeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp),
                    text = AnnotatedString(subtitle ?: ""),
                    fontSizeRange = FontSizeRange(6.dp, 11.dp),
                    color = KreamColors.paletteColor8,
                    textAlign = TextAlign.Start,
                    style = buttonSubtitleTextStyle
                )
            }

        }
    }
}

/**
 * This is the public entry point for the bar. Product data arrives through a provider lambda, and
 * the caller receives intents through the buy, bid, wish and generic action callbacks. showFooter
 * gates every forwarded click.
 */
@Composable
fun ProductDetailBottomView(
    modifier: Modifier = Modifier,
    productProvider: () -> Product?,
    showFooter: Boolean,
    onBuy: () -> Unit,
    onBid: () -> Unit,
    onWish: () -> Unit,
    onAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit
) {
    // The visible flag below does not narrow product's type inside the content lambda. The content
    // therefore checks for null again and draws nothing while the product is null.
    val product = productProvider()
    // The initialOffsetY lambda returns the full height, so the bar starts exactly one height
    // below its resting place. For example, a 60px-high bar enters from 60px lower and slides up.
    AnimatedVisibility(
        visible = product != null && !product.isHidden,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it })
    ) {
        if (product != null) {
            // The outer row fills the width and centers the inner bar. The inner bar is capped at
            // bottom_bar_max_width, so on wide screens it stays centered with empty space on both
            // sides.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The shadow comes before the background in the chain, so it is drawn under the
                // bar's fill. The 8dp horizontal padding then keeps the buttons off the bar's
                // edges.
                Row(
                    modifier = Modifier
                        .shadow(8.dp)
                        .background(KreamColors.paletteColor3)
                        .widthIn(max = dimensionResource(id = R.dimen.bottom_bar_max_width))
                        .height(dimensionResource(id = R.dimen.bottom_bar_height))
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Every click below is forwarded only while showFooter is true
                    if (product.showWish) {
                        // The count may be null and is formatted by WishView itself. The selected
                        // flag only picks the icon, and taps are forwarded to onWish only while
                        // showFooter is true.
                        WishView(
                            count = product.wishCount,
                            selected = product.isWished,
                            onClick = { if (showFooter) onWish() }
                        )
                    }
                    // Footer buttons take priority over the sales category. If the flag is set but
                    // footer or its button list is null, forEach never runs and the bar shows only
                    // the wish view, if that is enabled.
                    if (product.hasFooterButtons) {
                        product.footer?.buttons?.forEach { button ->
                            Row(modifier = Modifier.weight(1f)) {
                                // Only ButtonDisplayStatus.Active gets the active text style, and
                                // every other status falls back to the inactive one.
                                val textStyle = if (button.displayStatus == ButtonDisplayStatus.Active) {
                                    activeButtonTextStyle
                                } else {
                                    inactiveButtonTextStyle
                                }
                                GenericButtonView(
                                    modifier = Modifier
                                        .height(52.dp)
                                        .padding(horizontal = 3.dp)
                                        .weight(1f),
                                    button = button,
                                    cornerRadius = 10.dp,
                                    textStyle = textStyle,
                                    onAction = { type, path, parameters ->
                                        if (showFooter && type != null) onAction(type, path.orEmpty(), parameters ?: kotlinx.collections.immutable.persistentListOf())
                                    }
                                )
                            }
                        }
                    } else {
                        // Any category not listed here goes to the empty else branch, so the bar
                        // shows only the wish view, if any.
                        when (product.salesCategory) {
                            SalesCategory.DEFAULT -> {
                                // The product's buyPrice feeds the buy button. Its bidPrice is
                                // passed as originalPrice and appears on the bid button.
                                DefaultButtonContainer(
                                    price = product.buyPrice,
                                    originalPrice = product.bidPrice,
                                    onBuy = { if (showFooter) onBuy() },
                                    onBid = { if (showFooter) onBid() }
                                )
                            }
                            SalesCategory.EXCLUSIVE -> {
                                // If exclusive data is missing, the title is an empty string and
                                // enabled is false. The click is still routed to onBuy.
                                SingleButtonContainer(
                                    title = product.exclusive?.buttonTitle ?: "",
                                    backgroundColor = KreamColors.paletteColor1,
                                    enabled = product.exclusive?.isButtonEnabled ?: false,
                                    onClick = { if (showFooter) onBuy() }
                                )
                            }
                            SalesCategory.EVENT -> {
                                // A null event renders nothing. Otherwise there are three cases:
                                // an open event (neither ended nor closed), an event that has
                                // ended but is not closed, and any closed event.
                                product.event?.let { event ->
                                    when {
                                        // The title is checked in order: entered, then not
                                        // started, then a price of exactly 0.0, then the
                                        // event_price label, a space, formatThousands(price) and
                                        // 원. For example, a started, unentered event priced
                                        // 150000.0 reaches the last case. isEntered is compared
                                        // with true, so a null counts as not entered. The button
                                        // is enabled only once the event has started and has not
                                        // been entered.
                                        !event.isEnded && !event.isClosed -> {
                                            SingleButtonContainer(
                                                title = if ((event.isEntered == true)) stringResource(id = R.string.event_entered) else if (!event.isStarted) stringResource(
                                                    id = R.string.event_not_started
                                                ) else if (event.price == 0.0) stringResource(id = R.string.event_no_price) else "${stringResource(id = R.string.event_price)} ${
                                                    formatThousands(
                                                        event.price
                                                    )
                                                }원",
                                                backgroundColor = KreamColors.paletteColor1,
                                                enabled = if (!event.isStarted) false else if (event.isEntered == true) false else true,
                                                onClick = { if (showFooter) onBuy() }
                                            )
                                        }
                                        // An ended event shows event_done on paletteColor6 with
                                        // enabled false. Its onClick is empty, so taps do nothing
                                        // whatever showFooter is.
                                        event.isEnded && !event.isClosed -> {
                                            SingleButtonContainer(
                                                title = stringResource(id = R.string.event_done),
                                                backgroundColor = KreamColors.paletteColor6,
                                                enabled = false,
                                                onClick = { }
                                            )
                                        }
                                        else -> {
                                            // Any closed event lands here, whether or not it has
                                            // ended. It shows event_unknown as an enabled button
                                            // that routes to onBuy.
                                            SingleButtonContainer(
                                                title = stringResource(id = R.string.event_unknown),
                                                backgroundColor = KreamColors.paletteColor7,
                                                enabled = true,
                                                onClick = { if (showFooter) onBuy() }
                                            )
                                        }
                                    }
                                }
                            }
                            SalesCategory.BRAND -> {
                                // The option is looked up by the product's selectedOptionId. If
                                // saleInfo or the matching option is null, enabled becomes false
                                // and the title is empty. The background switches between
                                // paletteColor1 and paletteColor6 according to enabled.
                                val option = product.saleInfo?.findOption(product.selectedOptionId)
                                val enabled = option?.isAvailable ?: false
                                SingleButtonContainer(
                                    title = option?.status?.displayText
                                        ?: "",
                                    backgroundColor = if (enabled) KreamColors.paletteColor1 else KreamColors.paletteColor6,
                                    enabled = enabled,
                                    onClick = { if (showFooter) onBuy() }
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }

            }
        }
    }

}

/**
 * The 100dp box lets the bar align to its bottom center. Whether the bar appears depends on the
 * isHidden value of the product that getPreviewProduct returns.
 */
@Preview(showBackground = true)
@Composable
fun ProductDetailBottomViewPreview() {
    Box(
        modifier = Modifier
            .height(100.dp)
            .background(KreamColors.paletteColor3)
    ) {
        ProductDetailBottomView(
            modifier = Modifier.align(Alignment.BottomCenter),
            productProvider = { getPreviewProduct() },
            showFooter = true,
            onBuy = {},
            onBid = {},
            onWish = {},
            onAction = { _, _, _ -> }
        )
    }
}

/**
 * No price or subtitle is passed here, so ProductDetailActionButton always takes the title-only
 * branch. The button fills the width, inset 3dp on each side.
 */
@Composable
private fun SingleButtonContainer(
    title: String,
    backgroundColor: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    ProductDetailActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 3.dp, end = 3.dp),
        title = title,
        backgroundColor = backgroundColor,
        enabled = enabled,
        onClick = onClick
    )
}

@Preview(showBackground = true)
@Composable
fun SingleButtonContainerPreview() {
    SingleButtonContainer(
        title = "구매하기",
        backgroundColor = KreamColors.paletteColor1,
        enabled = true,
        onClick = {}
    )
}

/**
 * The column is a fixed 52dp wide, and its click uses an unbounded 25dp radius. It passes a 1000ms
 * throttleMillis value to clickableNonIndication.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun WishView(
    count: Long?,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(52.dp)
            .clickableNonIndication(
                bounded = false,
                radius = 25.dp,
                throttleMillis = 1000L,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When selected, the icon uses the wish_on animated vector with atEnd set to true, which
        // asks for the end state of that animation. When not selected, it uses the static wish_off
        // drawable.
        val painter = if (selected) {
            rememberAnimatedVectorPainter(
                animatedImageVector = AnimatedImageVector.animatedVectorResource(id = R.drawable.wish_on),
                atEnd = true
            )
        } else {
            painterResource(id = R.drawable.wish_off)
        }
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp)
        )
        // A null, zero or negative count shows "-", and only a positive count is passed to
        // formatKoreanAmount with true. For example, a count of 0 displays "-".
        Text(
            text = count?.takeIf { it > 0L }?.let { formatKoreanAmount(it, true) } ?: "-",
            modifier = Modifier.padding(top = 4.dp),
            style = wishCountTextStyle.copy(color = KreamColors.paletteColor9)
        )
    }
}
