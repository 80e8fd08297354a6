/*
 * Renders the sell screen, where a seller either accepts the current highest bid (Instant tab) or
 * enters their own asking price (Ask tab), with market prices, the price input, an optional time
 * limit and the fees. SellProductScreen holds no state of its own: it gets the product and the ask
 * preview as lambdas, reads the tab, price and flags as parameters, and reports every user action
 * through callbacks. The price field keeps its own text, rebuilt from `price` whenever the tab or
 * loaded data changes. It sends values back through onPriceInput on each keystroke and through
 * onPriceChange on Done, when the keyboard closes, or when the Instant price is seeded.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTextToolbar
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.disabledLabelTextStyle
import com.dorrivan.kream.ui.theme.enabledLabelTextStyle
import com.dorrivan.kream.ui.theme.feeTextStyle
import com.dorrivan.kream.ui.theme.guideTextStyle
import com.dorrivan.kream.ui.theme.kreamTextSelectionColors
import com.dorrivan.kream.ui.theme.priceInputTextStyle
import com.dorrivan.kream.ui.theme.priceTextStyle
import com.dorrivan.kream.ui.theme.sectionTitleTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.Keyboard
import com.dorrivan.kream.ui.widget.compose.viewUtil.debounceClickable
import com.dorrivan.kream.ui.widget.compose.viewUtil.keyboardAsState
import com.dorrivan.kream.ui.widget.compose.viewUtil.rippleClickable
import com.dorrivan.kream.util.PriceVisualTransformation
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.formatPriceOr
import com.dorrivan.kream.util.getAppString
import com.dorrivan.kream.util.orZero
import com.dorrivan.kream.util.priceGuideText
import com.dorrivan.kream.util.priceItemText
import com.valentinilk.shimmer.shimmer

private val previewAsk = PreviewAsk(
    0.0,
    emptyList(),
    0.0,
    null,
    PriceItem(null, 4000.0, null, null, null, null, null, null),
    PriceItem(null, 3000.0, null, null, null, "거래 체결 시 자동 결제", null, null),
    getAppString(R.string.sample_ask_text),
    null,
    null,
    emptyList(),
    "최근 거래가를 확인해주세요.",
    null,
    null,
    emptyList()
)

/**
 * Top-level screen that lays out the toolbar, the settlement amount bar and a LazyColumn of
 * sections. Product and preview are taken as lambdas and invoked only in the composables that show
 * them. All state changes go through the callbacks, so the caller must feed new values back for
 * the screen to update.
 */
@Composable
fun SellProductScreen(
    product: () -> Product?,
    preview: () -> PreviewAsk?,
    notice: BiddingNotice?,
    type: TransactionType,
    tabType: SellProductTabType,
    enabled: Boolean,
    price: Double?,
    highlighted: Boolean,
    fee: Boolean,
    limit: DateLimit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onPriceChange: (Double?) -> Unit,
    onTabSelected: (SellProductTabType) -> Unit,
    onLimitClick: () -> Unit,
    onPriceInput: (Double?) -> Unit,
    onFeeClick: () -> Unit,
    onSubmit: () -> Unit
){
    val focusManager = LocalFocusManager.current
    // A tap anywhere that no child consumes clears focus, which hides the keyboard;
    // AskPriceTextField's keyboard effect then reports the typed price.
    Scaffold( modifier = Modifier.pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }, topBar = { TradeToolBar( stringResource( when (tabType) { SellProductTabType.Instant -> R.string.instant_sell_title
        SellProductTabType.Ask -> R.string.ask_title } ), onBack, onClose ) }, bottomBar = { val approxForSell = preview()
        val (amountText, amountColor) = if (approxForSell != null) { val amount = approxForSell.settlementPrice
            // A settlement price of exactly 0.0 shows "-" in the neutral color, and a missing
            // preview shows "- 원". Any other amount is formatted with formatKoreanAmount and drawn
            // in the accent color.
            if (amount == 0.0) "-" to KreamColors.paletteColor3 else amount.formatKoreanAmount() to KreamColors.accentColor } else "- 원" to KreamColors.paletteColor3
        TradeCheckoutBottomView( title = stringResource( R.string.settlement_amount ), titleColor = KreamColors.paletteColor3, value = amountText, valueColor = amountColor, type = type, buttonLabel = stringResource( when (tabType) { SellProductTabType.Instant -> R.string.instant_sell_button
            SellProductTabType.Ask -> R.string.ask_button } ), buttonColor = KreamColors.paletteColor3, enabled = enabled, onClick = onSubmit ) } ) { paddingValues ->
        val currentProduct = product()
        // Null while the product is missing or a placeholder, which makes SalesPriceView draw a
        // shimmer box instead of text. Otherwise the lowest ask is formatted, with "-" passed as
        // the fallback.
        val buyPrice = currentProduct?.let { if (it.isPlaceholder) null else it.lowestAskPrice().formatPriceOr("-") }
        // Same rule as buyPrice, applied to the highest bid for the right-hand column.
        val sellPrice = currentProduct?.let { if (it.isPlaceholder) null else it.highestBidPrice.formatPriceOr("-") }
        LazyColumn( modifier = Modifier.padding(paddingValues).fillMaxWidth() ) {
            item {
                SalesPriceRow(
                    left = buyPrice,
                    right = sellPrice
                )
            }
            item {
                SalesSelectorRow(
                    product = product,
                    tabType = tabType,
                    onTabSelected = onTabSelected
                )
            }
            item {
                // Clicking the field calls onTabSelected(Ask), so tapping the read-only Instant
                // field switches the screen to the Ask tab.
                AskPriceRow(
                    product = product,
                    preview = preview,
                    price = price,
                    highlighted = highlighted,
                    tabType = tabType,
                    onPriceChange = onPriceChange,
                    onClick = { onTabSelected(SellProductTabType.Ask) },
                    onPriceInput = onPriceInput
                )
            }
            // The time-limit section exists only for asks. An instant sale has no expiry to
            // choose.
            if (tabType == SellProductTabType.Ask) {
                item {
                    AskTimeLimitView(
                        limit = limit,
                        onClick = onLimitClick
                    )
                }
            }
            item {
                // `fee` drives the shimmer state of the fee rows, not a highlight color.
                FeeNoticeView(
                    product = preview,
                    highlighted = fee,
                    onClick = onFeeClick
                )
            }
        }
    }
}

/**
 * Shows the price row and fee rows in their normal state, with sample data and no product.
 */
@Preview(showBackground = true)
@Composable
private fun SellProductScreenPreview() {
    KreamTheme {
        Column {
            AskPriceRow(product = { null }, preview = { previewAsk }, price = null, highlighted = false, tabType = SellProductTabType.Ask, onPriceChange = {}, onClick = {}, onPriceInput = {})
            FeeNoticeView(product = { previewAsk }, highlighted = false, onClick = {})
        }
    }
}

/**
 * Same price row with highlighted = true, which shows the error colors on the title and the input.
 */
@Preview(showBackground = true)
@Composable
private fun SellProductScreenPriceErrorPreview() {
    KreamTheme {
        Column {
            AskPriceRow(product = { null }, preview = { previewAsk }, price = null, highlighted = true, tabType = SellProductTabType.Ask, onPriceChange = {}, onClick = {}, onPriceInput = {})
        }
    }
}

/**
 * Fixed 91dp block holding the price title, an optional guide text and the input field. The field
 * takes the space left under the title row through its weight. The title switches between the ask
 * and instant labels by tab, and turns paletteColor89 when `highlighted` is set.
 */
@Composable
private fun AskPriceRow( product: () -> Product?, preview: () -> PreviewAsk?, price: Double?, highlighted: Boolean, tabType: SellProductTabType, onPriceChange: (Double?) -> Unit, onClick: () -> Unit, onPriceInput: (Double?) -> Unit ) {
    Column( modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_padding)).fillMaxWidth().height(91.dp)) {
        val ask = preview()
        Row(modifier = Modifier.padding(top = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = when (tabType) {
                SellProductTabType.Ask -> stringResource(R.string.ask_price)
                SellProductTabType.Instant -> stringResource(R.string.instant_sell_price)
            }, style = titleTextStyle.copy(color = ( if (highlighted) KreamColors.paletteColor89 else KreamColors.paletteColor3 )))
            // The guide text is drawn only when the preview has a priceGuide. It fills the rest of
            // the row, right-aligned.
            if (ask?.priceGuide != null) {
                Text(text = priceGuideText(ask), modifier = Modifier.weight(1f), style = guideTextStyle.copy(color = KreamColors.paletteColor83, textAlign = TextAlign.End))
            }
        }
        AskPriceTextField(
            product = product,
            preview = preview,
            tabType = tabType,
            price = price,
            highlighted = highlighted,
            onPriceChange = onPriceChange,
            onClick = onClick,
            onPriceInput = onPriceInput
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.AskPriceTextField(
    product: () -> Product?,
    preview: () -> PreviewAsk?,
    tabType: SellProductTabType,
    price: Double?,
    highlighted: Boolean,
    onPriceChange: (Double?) -> Unit,
    onClick: () -> Unit,
    onPriceInput: (Double?) -> Unit
) {
    val currentProduct = product()
    val ask = preview()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Reset the input whenever the tab or the loaded data changes
    var textFieldValue by remember(tabType, ask, currentProduct) {
        val text = price?.formatPrice() ?: ""
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }
    val interactionSource = remember { MutableInteractionSource() }
    val isAsk = tabType == SellProductTabType.Ask
    // Suffix colors are the same in every state, so a disabled (Instant) field keeps its normal
    // look instead of greying out.
    val colors = TextFieldDefaults.colors().copy(
        focusedIndicatorColor = KreamColors.paletteColor3,
        unfocusedIndicatorColor = KreamColors.paletteColor39,
        focusedSuffixColor = KreamColors.paletteColor3,
        unfocusedSuffixColor = KreamColors.paletteColor3,
        errorSuffixColor = KreamColors.paletteColor3,
        disabledSuffixColor = KreamColors.paletteColor3,
        disabledTextColor = KreamColors.paletteColor3,
        cursorColor = KreamColors.paletteColor3
    )
    // Swaps the text toolbar and selection colors for this field only.
    CompositionLocalProvider(
        LocalTextToolbar provides KreamTextToolbar,
        LocalTextSelectionColors provides kreamTextSelectionColors()
    ) {
        // The typed text itself is stored raw. PriceVisualTransformation only changes how it is
        // drawn.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                if (tabType == SellProductTabType.Ask) {
                    textFieldValue = newValue
                    // Reports the digits of every keystroke. For example, typed "120000" gives
                    // 120000.0, and cleared text gives null because "" does not parse.
                    onPriceInput(newValue.text.filter(Char::isDigit).toDoubleOrNull())
                }
            },
            modifier = Modifier.debounceClickable(onClick = onClick).focusRequester(focusRequester).fillMaxWidth().weight(1f),
            enabled = tabType == SellProductTabType.Ask,
            readOnly = !isAsk,
            textStyle = priceInputTextStyle.copy(textAlign = TextAlign.End),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onPriceChange(textFieldValue.text.filter(Char::isDigit).toDoubleOrNull() ?: price)
            }),
            singleLine = true,
            visualTransformation = PriceVisualTransformation(),
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = textFieldValue.text,
                    innerTextField = innerTextField,
                    enabled = isAsk,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = highlighted,
                    colors = colors,
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Entering the ask tab focuses the price input
    LaunchedEffect(tabType) {
        if (tabType == SellProductTabType.Ask) {
            focusRequester.requestFocus()
            // The controller can be null when no software keyboard is available, so showing the
            // keyboard is skipped in that case.
            keyboardController?.show()
        }
    }
    // keyboardAsState is keyed into the effect below, so every open/close transition restarts it.
    val keyboard by keyboardAsState()
    // Apply the typed ask price once the keyboard has been closed
    LaunchedEffect(keyboard) {
        // Runs only on the Ask tab, only on a Closed transition, and only when price is non-zero
        // after orZero(). A zero or empty price is therefore never reported on close.
        if (tabType == SellProductTabType.Ask && keyboard == Keyboard.Closed && price.orZero() != 0.0) {
            onPriceChange(price)
        }
    }
    // Keyed on the text, which on the Instant tab changes only when the remembered value is
    // rebuilt from `price`. The price shown is then reported back as the chosen price.
    LaunchedEffect(textFieldValue.text) {
        if (tabType == SellProductTabType.Instant) {
            // The text is the formatted price ("92,000원"): its digits are the price.
            onPriceChange(textFieldValue.text.filter(Char::isDigit).toDoubleOrNull())
        }
    }
}

/**
 * Two equal-width columns, instant buy price and instant sell price, split by a short divider.
 * Null values show shimmer placeholders.
 */
@Composable
private fun SalesPriceRow(left: String?, right: String?) {
    Row(modifier = Modifier.height(74.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        SalesPriceView( modifier = Modifier.weight(1f), title = stringResource(R.string.instant_buy_price), value = left )
        VerticalDivider(modifier = Modifier.height(30.dp), thickness = 0.5.dp, color = KreamColors.dividerColor)
        SalesPriceView( modifier = Modifier.weight(1f), title = stringResource(R.string.instant_sell_price), value = right )
    }
}

@Composable
private fun SalesPriceView(modifier: Modifier = Modifier, title: String, value: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = captionTextStyle().copy(color = KreamColors.secondaryTextColor))
        if (value == null) {
        Box(
            modifier = Modifier
                .padding(top = 1.dp)
                .shimmer()
                .background(KreamColors.surfaceColor)
                .height(17.dp)
                .width(80.dp)
        )
        } else {
            Text(value, modifier = Modifier.padding(top = 1.dp), style = priceTextStyle.copy(color = KreamColors.paletteColor3))
        }
    }
}

@Composable
private fun SalesSelectorRow( product: () -> Product?, tabType: SellProductTabType, onTabSelected: (SellProductTabType) -> Unit ) {
    Row( modifier = Modifier.border(1.dp, KreamColors.borderColor, RoundedCornerShape(20.dp)).background(KreamColors.surfaceColor, RoundedCornerShape(20.dp)).padding(2.dp).fillMaxWidth().height(40.dp) ) {
        val currentProduct = product()
        SalesSelectorButton(
            modifier = Modifier.weight(1f),
            selected = tabType == SellProductTabType.Ask,
            enabled = currentProduct != null && !currentProduct.isPlaceholder || tabType == SellProductTabType.Ask,
            label = stringResource( R.string.ask_tab ),
            onClick = { onTabSelected(SellProductTabType.Ask) }
        )
        SalesSelectorButton(
            modifier = Modifier.weight(1f),
            selected = tabType == SellProductTabType.Instant,
            enabled = currentProduct?.highestBidPrice != null || tabType == SellProductTabType.Instant,
            label = stringResource( R.string.instant_sell_tab ),
            onClick = { onTabSelected(SellProductTabType.Instant) }
        )
    }
}

@Composable
private fun SalesSelectorButton(modifier: Modifier = Modifier, selected: Boolean, enabled: Boolean, label: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors( containerColor = if (selected) KreamColors.selectedButtonColor else KreamColors.unselectedButtonColor, contentColor = if (selected) KreamColors.selectedButtonContentColor else KreamColors.paletteColor3, disabledContainerColor = KreamColors.surfaceColor, disabledContentColor = KreamColors.disabledContentColor )
    ) {
        Text(label, style = ( if (enabled) enabledLabelTextStyle else disabledLabelTextStyle ))
    }
}

@Composable
private fun AskTimeLimitView(limit: DateLimit, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_padding))) {
        Column(modifier = Modifier.padding(vertical = 14.dp)) {
            Text(text = stringResource( R.string.ask_time_limit ), style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3))
            Row(modifier = Modifier.padding(top = 6.dp).debounceClickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource( R.string.ask_time_limit_format, stringResource(limit.textResId), limit.displayDate() ), modifier = Modifier.weight(1f), style = bodyTextStyle().copy(color = KreamColors.paletteColor3))
                Image(painter = painterResource( R.drawable.ic_time_limit_select ), contentDescription = null, modifier = Modifier.padding(start = 8.dp))
            }
        }
        HorizontalDivider(thickness = 1.dp, color = KreamColors.paletteColor39)
    }
}

@Composable
private fun FeeNoticeView(product: ()  -> PreviewAsk?, highlighted: Boolean, onClick: () -> Unit) {
    val ask = product()
    Column(modifier = Modifier.padding(top = 12.dp).padding(horizontal = dimensionResource(R.dimen.horizontal_padding))) {
        Row(modifier = Modifier.height(24.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource( R.string.fee_label ), style = feeTextStyle.copy(color = KreamColors.secondaryTextColor))
            if (highlighted) {
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                    Box(modifier = Modifier.shimmer().background(KreamColors.surfaceColor).width(50.dp).height(17.dp))
                }
            } else {
                // priceItemText receives ask?.fee, which is null when there is no preview.
                Text(priceItemText(ask?.fee), modifier = Modifier.weight(1f), style = feeTextStyle.copy(color = KreamColors.paletteColor3, textAlign = TextAlign.End))
            }
        }
        Row(modifier = Modifier.height(24.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource( R.string.extra_fee_label ), style = feeTextStyle.copy(color = KreamColors.secondaryTextColor))
            // Only the info icon is clickable; it calls onClick.
            Image(painter = painterResource( R.drawable.ic_fee_info ), contentDescription = null, modifier = Modifier.padding(start = 2.dp).rippleClickable(false, onClick = onClick))
            if (highlighted) {
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                    Box(modifier = Modifier.shimmer().background(KreamColors.surfaceColor).width(50.dp).height(17.dp))
                }
            } else {
                Text(priceItemText(ask?.extraFee), modifier = Modifier.weight(1f), style = feeTextStyle.copy(color = KreamColors.paletteColor3, textAlign = TextAlign.End))
                // The description line appears only when the extra fee carries a description and
                // values are not loading.
                ask?.extraFee?.description?.let { description ->
                    Row(modifier = Modifier.height(24.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(description, modifier = Modifier.weight(1f), style = feeTextStyle.copy(color = KreamColors.secondaryTextColor, textAlign = TextAlign.End))
                    }
                }
            }
        }
        // Static notice row, identical in every state.
        Row(modifier = Modifier.height(24.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource( R.string.fee_notice_label ), style = feeTextStyle.copy(color = KreamColors.secondaryTextColor))
            Text(text = stringResource( R.string.fee_notice_value ), modifier = Modifier.weight(1f), style = feeTextStyle.copy(color = KreamColors.paletteColor3, textAlign = TextAlign.End))
        }
    }
}
