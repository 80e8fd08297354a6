/*
 * Press handler that clears the current focus whenever the screen is tapped; invoke simply
 * forwards to onPressed.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * 판매 상품 화면에서 탭 시 포커스 해제를 처리합니다.
 */
internal class SellProductScreenOnPressHandler(
    private val focusRequester: FocusManager,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onPressed(offset)
    }

    fun onPressed(offset: Offset) {
        focusRequester.clearFocus()
    }
}
