/*
 * Runs when the keyboard action key is pressed on the ask price field: it first drops focus, then
 * may report the typed price.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 판매 희망가 텍스트 필드 IME 액션 처리를 담당합니다.
 */
internal class AskPriceImeActionHandler(
    private val focusRequester: FocusManager,
    private val price: Double?,
    private val onPriceChanged: (Double?) -> Unit,
    private val priceState: MutableState<TextFieldValue>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusRequester.clearFocus()

        // A null price also passes this check, so only an exact 0.0 skips the report; field text
        // that does not parse is reported as null.
        if (price != 0.0) {
            onPriceChanged(readPriceFieldValue(priceState).text.toDoubleOrNull())
        }
    }
}
