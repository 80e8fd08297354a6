/*
 * Payment list rows: a saved card with its select-mode flag, an add row, a notice row.
 */
package com.dorrivan.kream.ui.setting.payment

import com.dorrivan.kream.models.user.UserPayment

sealed interface PaymentItem {

    data class DefaultItem(val userPayment: UserPayment, val selectMode: Boolean) : PaymentItem

    data object NewItem : PaymentItem

    data object NoticeItem : PaymentItem
}
