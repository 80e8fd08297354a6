/*
 * Sets emailStatus on each edit of the email field: blank text gives null, invalid text gives
 * INVALID, and accepted text gives NONE.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import util.InventoryStockReviewArgs

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.onEmailTextChanged(email: String) {
    // Blank text skips the check, and only the trimmed text is matched, so "  a  " is tested as
    // "a".
    if (email.isNotBlank() && !InventoryStockReviewArgs.emailPattern.matcher(email.trim()).matches()) {
        reduce {
            state.copy(emailStatus = SignupViewModel.Status.INVALID)
        }
        return
    }
    reduce {
        state.copy(emailStatus = if (email.isBlank()) null else SignupViewModel.Status.NONE)
    }
}
