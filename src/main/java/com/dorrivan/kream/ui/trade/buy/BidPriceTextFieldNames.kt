package com.dorrivan.kream.ui.trade.buy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// The bid price field's state as its separate lambdas read and write it (BidPriceTextFieldFocusListener,
// BidPriceTextFieldPriceChanged): the text field value BuyProductScreen's BidPriceInput keeps.
internal fun readTextFieldValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

internal fun writeTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}
