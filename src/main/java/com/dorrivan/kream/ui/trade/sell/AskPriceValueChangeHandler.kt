/*
 * Filters each edit of the ask price field before it is stored in priceState and reported through
 * onPriceChanged.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 판매 희망가 텍스트 변경을 처리합니다.
 */
internal class AskPriceValueChangeHandler(
    private val onPriceChanged: (Double?) -> Unit,
    private val tabType: SellProductTabType,
    private val priceState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(price: TextFieldValue) {
        // Text that does not parse as a number, including empty text, clears the field and reports
        // null on every tab.
        when (val parsed = price.text.toDoubleOrNull()) {
            null -> {
                writePriceFieldValue(priceState, TextFieldValue(""))
                onPriceChanged(null)
            }

            else -> {
                // Edits longer than 10 characters, such as "12345678901", are dropped: the state
                // keeps its old value and nothing is reported. Shorter edits are stored, but only
                // the Ask tab reports the parsed value.
                if (price.text.length <= 10) {
                    writePriceFieldValue(priceState, price)
                    if (tabType == SellProductTabType.Ask) {
                        onPriceChanged(parsed)
                    }
                }
            }
        }
    }
}
