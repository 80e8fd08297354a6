/*
 * Closed set of payout events; being sealed, a `when` over them can cover each case without else.
 */
package com.dorrivan.kream.ui.setting.payout

import androidx.annotation.StringRes

sealed interface PayoutEvent {
    data class ShowBankSelectDialog(
            val bankId: Int
    ) : PayoutEvent

    data class VisibleProgressBar(
            val visible: Boolean
    ) : PayoutEvent

    data class Toast(
            @StringRes val messageId: Int
    ) : PayoutEvent

    data object ShowSaveConfirmDialog : PayoutEvent

    /**
     * A bare NavigateBack() carries saveResult false.
     */
    data class NavigateBack(
            val saveResult: Boolean = false
    ) : PayoutEvent
}
