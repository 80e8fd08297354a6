package com.dorrivan.kream.ui.trade.sell

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// The ask price field's state as its separate lambdas read and write it (AskPriceFieldDecorator,
// AskPriceImeActionHandler, AskPriceValueChangeHandler): the text field value SellProductScreen keeps.
internal fun readPriceFieldValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

internal fun writePriceFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}
