/*
 * Models the rows of the shipping memo list. Each row wraps a memo with a checked flag, either as
 * a fixed memo with its display text or as an input row that also holds custom text.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.util.getString2

sealed interface ShippingMemoItem {
    abstract val shippingMemo: UserShippingMemo
    /**
     * isChecked is a constructor var in both row types, so changing it in place also changes the
     * row's equals and hashCode.
     */
    abstract var isChecked: Boolean

    /**
     * displayText is computed once when the row is built, so it stays out of equals. The prefix is
     * added only when recent == true; a null or false value shows memoText unchanged.
     */
    @StabilityInferred(parameters = 0)
    data class DefaultItem(
        override val shippingMemo: UserShippingMemo,
        override var isChecked: Boolean,
    ) : ShippingMemoItem {
        // Recently used memos get a label in front of their text
        val displayText =
            if (shippingMemo.recent == true) "${R.string.recentMemoPrefix.getString2()} ${shippingMemo.memoText}" else shippingMemo.memoText
    }

    /**
     * customText is nullable and mutable, and it takes part in equality.
     */
    @StabilityInferred(parameters = 0)
    data class InputItem(
        override val shippingMemo: UserShippingMemo,
        override var isChecked: Boolean,
        var customText: String?,
    ) : ShippingMemoItem
}
