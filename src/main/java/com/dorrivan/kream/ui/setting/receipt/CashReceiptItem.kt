/*
 * Pairs a cash receipt type with whether its row shows as checked.
 */
package com.dorrivan.kream.ui.setting.receipt

import com.dorrivan.kream.models.user.CashReceiptType

data class CashReceiptItem(
    val cashReceiptType: CashReceiptType,
    val selected: Boolean,
)
