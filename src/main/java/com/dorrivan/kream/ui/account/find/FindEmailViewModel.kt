/*
 * Drives the find-email screen: phone input updates two flags in state, and a submit converts the
 * number to international form, runs the find-email use case and turns each emitted result into a
 * side effect. Failures go to the shared error handler.
 */
package com.dorrivan.kream.ui.account.find

import com.dorrivan.kream.R
import com.dorrivan.kream.services.auth.EmailFindParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.auth.PostFindEmailUseCase
import com.dorrivan.kream.util.RegexPatterns
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toInternationalPhone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class FindEmailViewModel @Inject constructor(
    private val postFindEmailUseCase: PostFindEmailUseCase
) : BaseViewModel<FindEmailState, FindPasswordEffect>() {

    fun findEmail(phone: String) = intent {
        postFindEmailUseCase.execute(EmailFindParam(phone.toInternationalPhone()))
            .collect {
                it.onSuccess {
                    val responseEmail = it.emailAddress
                    // A successful response without an email counts as not found, so only a
                    // non-null address reaches the result screen.
                    if (responseEmail == null) {
                        postSideEffect(FindPasswordEffect.Toast2(R.string.email_not_found))
                    } else {
                        postSideEffect(FindPasswordEffect.NavigateFindEmailResult(responseEmail))
                    }
                }.onFailure {
                    fromThrowable(it).handleError()
                }
            }
    }

    override fun initialState() = FindEmailState()

    fun onPhoneNumberTextChanged(text: String) = intent {
        reduce {
            // Blank input sets both flags false, so an empty field shows no format error; other
            // input is trimmed before it is matched against the phone pattern.
            state.copy(
                isEnteredPhone = text.isNotBlank(),
                isInvalidPhone = !RegexPatterns.phone.matcher(text.trim()).matches() &&
                        text.isNotBlank()
            )
        }
    }
}
