package com.dorrivan.kream.ui.setting.payment

import com.dorrivan.kream.models.user.UserPayment

sealed interface PaymentItem2 {

    /**
     * selectMode is held per row, so changing it means building new items.
     */
    data class DefaultItem(val userPayment: UserPayment, val selectMode: Boolean) : PaymentItem2

    data object NewItem : PaymentItem2

    data object NoticeItem : PaymentItem2
}
