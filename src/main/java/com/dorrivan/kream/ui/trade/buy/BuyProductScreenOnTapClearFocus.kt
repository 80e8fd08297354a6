/*
 * Clears focus through the FocusManager on every tap, whatever the tap offset.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import kotlin.Unit

internal class BuyProductScreenOnTapClearFocus(private val focusRequester: FocusManager) :
    (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusRequester.clearFocus()
    }
}
