/*
 * Backs a password-reset screen by validating email and phone input as it is typed and by
 * submitting a reset request. findPassword sends the request and reports the result as one-shot
 * side effects, while the text handlers only update input flags in the screen state.
 */
package com.dorrivan.kream.ui.account.find

import com.dorrivan.kream.R
import com.dorrivan.kream.services.auth.PasswordResetParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase
import com.dorrivan.kream.util.RegexPatterns
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toInternationalPhone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class FindPasswordViewModel @Inject constructor(
    private val postResetPasswordUseCase: PostResetPasswordUseCase
) : BaseViewModel<FindPasswordState, SideEffect>() {
    override fun initialState(): FindPasswordState = FindPasswordState()

    fun findPassword(phoneNumber: String, email: String): Job = intent {
        // The phone number is converted to international form before sending, and each result from
        // the flow is handled as it arrives.
        postResetPasswordUseCase.execute(
            PasswordResetParam(phoneNumber.toInternationalPhone(), email)
        ).collect {
            it.onSuccess {
                // A successful response with no phone number is shown as an invalid-number error,
                // not as a sent reset.
                if (it.phoneNumber != null) {
                    postSideEffect(SideEffect.PasswordResetSent)
                } else {
                    postSideEffect(SideEffect.ShowError(R.string.invalidPhoneNumber))
                }
            }.onFailure { e ->
                handleError(e.fromThrowable())
            }
        }
    }

    fun onEmailTextChanged(text: String): Job = intent {
        reduce {
            // Blank input is neither entered nor invalid, so "" leaves both flags false; "a@"
            // marks the email as entered and, if the trimmed text fails the pattern, invalid.
            state.copy(
                isEnteredEmail = text.isNotBlank(),
                isInvalidEmail = !RegexPatterns.email.matcher(text.trim()).matches() && text.isNotBlank()
            )
        }
    }

    fun onPhoneNumberTextChanged(text: String): Job = intent {
        reduce {
            // Uses the same rule as email: the trimmed text is checked against the phone pattern,
            // and blank text is never flagged invalid.
            state.copy(
                isEnteredPhone = text.isNotBlank(),
                isInvalidPhone = !RegexPatterns.phone.matcher(text.trim()).matches() && text.isNotBlank()
            )
        }
    }
}
