/*
 * Handles each edit of the bid price text. Unparsable text clears the field and reports null.
 * Parsable text of at most 10 characters is stored and, on the Bid tab only, reported as a price.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.Unit

internal class BidPriceTextFieldPriceChanged(
    private val onPriceChanged: (Double?) -> Unit,
    private val tabType: BuyProductTabType,
    private val textFieldValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        val chars = value.text.toDoubleOrNull()
        // Example: typing "12a" fails to parse, so the field is emptied and onPriceChanged
        // receives null.
        if (chars == null) {
            writeTextFieldValue(textFieldValue, TextFieldValue(""))
            onPriceChanged(null)
        } else {
            // Input longer than 10 characters is ignored
            if (value.text.length > 10) return
            writeTextFieldValue(textFieldValue, value)
            // On the Instant tab the new text is stored but no price is reported.
            if (tabType == BuyProductTabType.Bid)
                onPriceChanged(chars)
        }
    }
}
