/*
 * Recomputes both password flags in one reduce on each text change.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.util.RegexPatterns
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<LoginState, LoginEvent>.onPasswordTextChanged(password: String) {
    reduce {
        // Blank input counts as neither invalid nor entered. Otherwise the trimmed text must fully
        // match the pattern, so surrounding spaces are ignored.
        state.copy(
            invalidPassword = password.isNotBlank() && !RegexPatterns.password.matcher(password.trim()).matches(),
            enteredPassword = password.isNotBlank()
        )
    }
}
