/*
 * Runs PayoutBankReducer through Orbit's reduce, so the state's bank becomes the one given at
 * construction and all other fields are kept.
 */
package com.dorrivan.kream.ui.setting.payout

import com.dorrivan.kream.models.user.Bank
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateBankAction(private val bank: Bank) {
    suspend operator fun invoke(
        context: SimpleSyntax<PayoutState, PayoutEvent>
    ) = context.reduce(PayoutBankReducer(bank))
}
