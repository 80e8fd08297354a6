/*
 * Copies the current payout state with only its bank replaced by the constructor's bank, for use
 * as a reduce step.
 */
package com.dorrivan.kream.ui.setting.payout

import com.dorrivan.kream.models.user.Bank
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class PayoutBankReducer(private val bank: Bank) : (SimpleContext<PayoutState>) -> PayoutState {
    override fun invoke(context: SimpleContext<PayoutState>): PayoutState {
        return context.state.copy(bank = bank)
    }
}
