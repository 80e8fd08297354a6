/*
 * Holds the cash-receipt form input and computes once, at construction or copy, whether it can be
 * submitted.
 */
package com.dorrivan.kream.ui.setting.receipt

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.util.CashReceiptUtils

@StabilityInferred(parameters = 1)
data class CashReceiptState(
    val receiptType: CashReceiptType,
    val identifierText: String,
    val isAgreed: Boolean,
) {
    val isValid: Boolean = when (receiptType) {
        CashReceiptType.AutoIssue -> true
        // Person types need consent and a trimmed identifier length inside that type's
        // CashReceiptUtils range; every type not listed is invalid.
        CashReceiptType.PersonPhone, CashReceiptType.PersonCard ->
            isAgreed && CashReceiptUtils.getNumberLengthRange(receiptType)
                .contains(TextUtils.getTrimmedLength(identifierText))
        else -> false
    }
}
