/*
 * Posts a side effect asking the view to show the bank selection dialog for the current bank's id.
 */
package com.dorrivan.kream.ui.setting.payout

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShowBankSelectDialogAction{
    suspend operator fun invoke(context: SimpleSyntax<PayoutState, PayoutEvent>) = context.run {
        // When no bank has been chosen yet, -1 is sent as the id.
        postSideEffect(PayoutEvent.ShowBankSelectDialog(state.bank?.id ?: -1))
    }
}
