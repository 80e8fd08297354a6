/*
 * Handles the keyboard action of the bid price field: it drops focus first, then reports the
 * parsed text to onPriceChanged.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.Unit

internal class BidPriceTextFieldFocusListener(
    private val focusRequester: FocusManager,
    private val price: Double?,
    private val onPriceChanged: (Double?) -> Unit,
    private val textFieldValue: MutableState<TextFieldValue>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusRequester.clearFocus()
        // Skips the report only when the captured price is exactly 0.0. A null price still
        // reports, and unparsable text reports null.
        if (price != 0.0) {
            onPriceChanged(readTextFieldValue(textFieldValue).text.toDoubleOrNull())
        }
    }
}
