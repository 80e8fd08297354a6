/*
 * Sets passwordStatus on each edit of the password field: blank gives null, text that fails
 * passwordPattern after trimming gives INVALID, and anything else gives NONE.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import util.InventoryStockReviewArgs

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.onPasswordTextChanged(password: String) {
    if (password.isNotBlank() && !InventoryStockReviewArgs.passwordPattern.matcher(password.trim()).matches()) {
        reduce {
            state.copy(passwordStatus = SignupViewModel.Status.INVALID)
        }
        // Returning here keeps the reduce below from overwriting INVALID with NONE.
        return
    }
    reduce {
        state.copy(passwordStatus = if (password.isBlank()) null else SignupViewModel.Status.NONE)
    }
}
