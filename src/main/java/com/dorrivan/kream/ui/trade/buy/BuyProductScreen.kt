package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.priceInputTextStyle
import com.dorrivan.kream.ui.theme.priceTextStyle
import com.dorrivan.kream.ui.theme.sectionTitleTextStyle
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.debounceClickable
import com.dorrivan.kream.util.PriceVisualTransformation
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.formatPriceOr
import com.dorrivan.kream.util.parseColorOrDefault

/*
 * The buy screen (bid or buy now), written from BuyProductScreenContent, which lays out its rows
 * under these names, and from BuyProductFragment, which draws it: the toolbar with the buying
 * guide, the rows, and the checkout bar with the preview's total and the button to the review.
 */

@Composable
fun BuyProductScreen(
    product: Product?,
    previewBid: PreviewBid?,
    notice: BiddingNotice?,
    transactionType: TransactionType,
    tabType: BuyProductTabType,
    bidPrice: Double?,
    isPriceError: Boolean,
    isPreviewReady: Boolean,
    dateLimit: DateLimit,
    onBack: () -> Unit,
    onGuide: () -> Unit,
    onTabChange: (BuyProductTabType) -> Unit,
    onBidPriceChange: (Double?) -> Unit,
    onBidPriceDone: (Double?) -> Unit,
    onBidTimeClick: () -> Unit,
    onSubmit: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val instant = tabType == BuyProductTabType.Instant
    Scaffold(
        modifier = Modifier.pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        topBar = { TradeToolBar(stringResource(if (instant) R.string.buy_now_title else R.string.bid_title), onBack, onGuide) },
        bottomBar = {
            TradeCheckoutBottomView(
                title = stringResource(R.string.buy_total_price),
                titleColor = KreamColors.paletteColor3,
                amount = previewBid?.totalPrice.formatPriceOr("- 원"),
                amountColor = if (previewBid != null) KreamColors.accentColor else KreamColors.paletteColor3,
                type = transactionType,
                buttonText = stringResource(if (instant) R.string.buy_now_button else R.string.bid_button),
                buttonContainerColor = KreamColors.paletteColor85,
                enabled = isPreviewReady,
                onClick = onSubmit,
            )
        },
    ) { padding ->
        val priceTitle = stringResource(if (instant) R.string.buy_now_price else R.string.bid_price)
        if (product != null) {
            val rows = BuyProductScreenContent(
                notice, product, transactionType, priceTitle,
                (if (instant) product.lowestAsk else product.highestBid).formatPriceOr("-"),
                tabType, onTabChange, { product }, { previewBid }, bidPrice, isPriceError,
                onBidPriceChange, onBidPriceDone, dateLimit, onBidTimeClick,
            )
            LazyColumn(modifier = Modifier.padding(padding).fillMaxWidth()) { rows(this) }
        }
    }
}

/** The product's buyer notice, when there is one. */
@Composable
internal fun BiddingNoticeBanner(notice: BiddingNotice?) {
    notice ?: return
    Column(modifier = Modifier.fillMaxWidth().background(KreamColors.paletteColor86).padding(horizontal = 16.dp, vertical = 12.dp)) {
        notice.titleText?.let { Text(it, style = bodyTextStyle().copy(color = KreamColors.paletteColor85)) }
        notice.highlightText?.let { Text(it, style = captionTextStyle().copy(color = KreamColors.paletteColor3)) }
    }
}

/** The product's image, style code, name and the option being bought. */
@Composable
internal fun ProductInfo(product: Product, transactionType: TransactionType) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.horizontal_padding), vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = product.imageUrls.firstOrNull(),
            contentDescription = null,
            modifier = Modifier.size(80.dp).background(
                androidx.compose.ui.graphics.Color(parseColorOrDefault(product.backgroundColor)), RoundedCornerShape(10.dp)
            ),
        )
        Column(modifier = Modifier.padding(start = 16.dp).weight(1f)) {
            product.release.styleCode?.let { Text(it, style = captionTextStyle().copy(color = KreamColors.paletteColor3)) }
            Text(product.name, style = bodyTextStyle().copy(color = KreamColors.paletteColor3))
            product.release.translatedName?.let { Text(it, style = captionTextStyle().copy(color = KreamColors.secondaryTextColor)) }
            product.productOption?.let { Text(it.displayName, style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3)) }
        }
    }
}

/** The price of the tab (the lowest ask to buy now, the highest bid to bid against). */
@Composable
internal fun PriceHeader(title: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), style = captionTextStyle().copy(color = KreamColors.secondaryTextColor))
        Text(value, style = priceTextStyle.copy(color = KreamColors.paletteColor3))
    }
}

/** Bid or buy now; buying now needs an ask to buy. */
@Composable
internal fun BuyTypeTabs(product: () -> Product?, tabType: BuyProductTabType, onTabChange: (BuyProductTabType) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp)
            .border(1.dp, KreamColors.borderColor, RoundedCornerShape(20.dp))
            .background(KreamColors.surfaceColor, RoundedCornerShape(20.dp)).padding(2.dp),
    ) {
        BuyTypeTab(stringResource(R.string.bid_tab), tabType == BuyProductTabType.Bid, true) { onTabChange(BuyProductTabType.Bid) }
        BuyTypeTab(stringResource(R.string.buy_now_tab), tabType == BuyProductTabType.Instant, product()?.lowestAsk != null) {
            onTabChange(BuyProductTabType.Instant)
        }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.BuyTypeTab(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        enabled = enabled,
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) KreamColors.selectedButtonColor else KreamColors.unselectedButtonColor,
            contentColor = if (selected) KreamColors.selectedButtonContentColor else KreamColors.paletteColor3,
            disabledContainerColor = KreamColors.surfaceColor, disabledContentColor = KreamColors.disabledContentColor,
        ),
    ) { Text(label) }
}

/**
 * The price: typed on the bid tab (done validates it), the lowest ask on the buy-now tab (a tap
 * there goes back to bidding, through [onClick]).
 */
@Composable
internal fun BidPriceInput(
    getProduct: () -> Product?,
    getPreviewBid: () -> PreviewBid?,
    bidPrice: Double?,
    isPriceError: Boolean,
    tabType: BuyProductTabType,
    onBidPriceChange: (Double?) -> Unit,
    onClick: () -> Unit,
    onBidPriceDone: (Double?) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val bid = tabType == BuyProductTabType.Bid
    var text by remember(tabType, getProduct()) {
        mutableStateOf(if (bid) bidPrice?.toLong()?.toString().orEmpty() else getProduct()?.lowestAsk?.toLong()?.toString().orEmpty())
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.horizontal_padding), vertical = 12.dp)) {
        Text(
            stringResource(if (bid) R.string.bid_price else R.string.buy_now_price),
            style = sectionTitleTextStyle().copy(color = if (isPriceError) KreamColors.paletteColor89 else KreamColors.paletteColor3),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                value = text,
                onValueChange = { value ->
                    if (bid) {
                        text = value.filter { it.isDigit() }
                        onBidPriceChange(text.toDoubleOrNull())
                    }
                },
                modifier = Modifier.weight(1f).padding(vertical = 8.dp).debounceClickable(onClick = onClick),
                enabled = bid,
                textStyle = priceInputTextStyle.copy(textAlign = TextAlign.End),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onBidPriceDone(text.toDoubleOrNull())
                }),
                singleLine = true,
                visualTransformation = PriceVisualTransformation(),
            )
            Text(stringResource(R.string.ask_price_suffix), style = priceInputTextStyle.copy(color = KreamColors.paletteColor3))
        }
        HorizontalDivider(thickness = 1.dp, color = if (isPriceError) KreamColors.paletteColor89 else KreamColors.paletteColor39)
        getPreviewBid()?.let { preview ->
            Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(R.string.buy_fees), modifier = Modifier.weight(1f), style = captionTextStyle().copy(color = KreamColors.secondaryTextColor))
                Text((preview.totalPrice - preview.price).formatPrice(), style = captionTextStyle().copy(color = KreamColors.paletteColor3))
            }
        }
    }
}

@Composable
internal fun SectionDivider() {
    Box(modifier = Modifier.fillMaxWidth().height(8.dp).background(KreamColors.paletteColor45))
}

/** How long the bid stands; a tap opens the picker. */
@Composable
internal fun BidTimeLimit(dateLimit: DateLimit, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_padding), vertical = 14.dp)) {
        Text(stringResource(R.string.bid_time_limit), style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3))
        Row(modifier = Modifier.padding(top = 6.dp).debounceClickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.ask_time_limit_format, stringResource(dateLimit.textResId), dateLimit.displayDate()),
                modifier = Modifier.weight(1f),
                style = bodyTextStyle().copy(color = KreamColors.paletteColor3),
            )
            Image(painter = painterResource(R.drawable.ic_time_limit_select), contentDescription = null)
        }
    }
}
