package com.dorrivan.kream.ui.setting.payout

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// The names the payout page's classes read these members by (PayoutViewModel, BankSelectDialog,
// BankViewHolder): the user's payout account, its bank, a bank's id and name, a row's bank.

val User.payoutAccountValue: PayoutAccount? get() = payoutAccount

val PayoutAccount.bankInfo: Bank get() = bank

val Bank.id2: Int get() = id

val Bank.name2: String get() = name

val BankAdapterItem.bankValue: Bank get() = bank

/**
 * The errors of a payout account's registration that the page tells itself (PayoutSaveCollector's
 * handler): the server's 2301 and 2302 (an account that can't be verified) and 2303 (an account
 * already registered) as the page's toasts; others go to the app's own handling.
 */
class SavePayoutErrorHandler(private val model: PayoutViewModel) : (ErrorBody?) -> Boolean {
    override fun invoke(error: ErrorBody?): Boolean {
        val messageId = when (error?.code) {
            2301, 2302 -> R.string.invalidAccountMessage
            2303 -> R.string.duplicateAccountMessage
            else -> return false
        }
        model.intent { postSideEffect(PayoutEvent.Toast(messageId)) }
        return true
    }
}
