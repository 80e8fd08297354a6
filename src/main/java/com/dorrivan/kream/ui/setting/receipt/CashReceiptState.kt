package com.dorrivan.kream.ui.setting.receipt

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.util.CashReceiptUtils

@StabilityInferred(parameters = 1)
data class CashReceiptState(
    val cashReceiptType: CashReceiptType,
    val identifierText: String,
    val isAgreed: Boolean,
) {
    /**
     * Computed once when the state is built, so a copy() with new input gets a fresh value.
     * AutoIssue is always valid, phone and card need agreement plus an in-range trimmed length,
     * and other types are never valid.
     */
    val isValid: Boolean = when (cashReceiptType) {
        CashReceiptType.AutoIssue -> true
        CashReceiptType.PersonPhone, CashReceiptType.PersonCard ->
            isAgreed && CashReceiptUtils.getNumberLengthRange(cashReceiptType)
                .contains(TextUtils.getTrimmedLength(identifierText))
        else -> false
    }
}
