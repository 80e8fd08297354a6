/*
 * Runs the identity-check flow for an invalid account and turns each use-case result into a
 * one-shot side effect for the screen, since the state type is Unit. checkIdentification calls the
 * check use case. Depending on which of existingEmail and idKey come back, it posts a dialog event
 * or chains into confirmIdentification, and that call posts NavigateReEntry when it succeeds.
 * Failures in both paths go through fromThrowable().handleError with a lambda that returns true
 * only for specific error codes.
 */
package com.dorrivan.kream.ui.account.invalid

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class InvalidUserViewModel @Inject constructor(
    private val identificationCheckUseCase: GetIdentificationCheck,
    private val identificationConfirmUseCase: PostIdentificationConfirmUseCase,
    private val logoutUseCase: PostLogoutUseCase,
) : BaseViewModel<Unit, InvalidEvent>() {

    /**
     * Holds the identification under check while the request is pending. It is set before
     * launching and cleared when a result arrives.
     */
    var identification : String? = null


    fun checkIdentification(identification: String) {
        this.identification = identification
        viewModelScope.launch {
            identificationCheckUseCase.execute(identification).collect { result ->
                this@InvalidUserViewModel.identification = null
                result.onSuccess { response ->
                    val existingEmail = response.existingEmail
                    val idKey = response.idKey
                    // With both values present, the phone-number dialog gets both. With only the
                    // email, the user dialog is shown. With only idKey, confirmation runs directly
                    // with no dialog. With neither, nothing is posted.
                    if (existingEmail != null && idKey != null) {
                        intent {
                            postSideEffect(InvalidEvent.ShowIdentifiedPhoneNumberDialog(existingEmail, idKey))
                        }
                    }else if (existingEmail != null) {
                        intent {
                            postSideEffect(InvalidEvent.ShowIdentifiedUserDialog(existingEmail))
                        }
                    }else if(idKey != null) {
                        // Starts a separate intent job that is not awaited, so this collect
                        // continues independently of the confirmation.
                        confirmIdentification(idKey)
                    }
                }

                result.onFailure {
                    it.fromThrowable().handleError { response ->
                        if (response?.code == 2207) {
                            intent {
                                postSideEffect(InvalidEvent.ShowSuspendedUserDialog)
                            }
                            true
                        } else {
                            intent {
                                postSideEffect(InvalidEvent.ShowInvalidPopup)
                            }
                            false
                        }
                    }
                }
            }
        }
    }


    fun navigateLoginSignup(): Job = intent {
        postSideEffect(InvalidEvent.NavigateLoginSignup)
    }


    fun confirmIdentification(encryptKey : String): Job = intent {
        identificationConfirmUseCase.execute(IdentificationConfirmParam(encryptKey)).collect { result ->
            result.onSuccess {
                postSideEffect(InvalidEvent.NavigateReEntry)
            }

            result.onFailure {
                it.fromThrowable().handleError { body ->
                    val code = body?.code
                    // Only 2253 returns true. No side effect is posted for any failure here.
                    when (code) {
                        2253 -> {
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    fun navigateIdentification(): Job = intent {
        postSideEffect(InvalidEvent.NavigateIdentification)
    }

    //#region Initialize
    open fun onInitialize() {

    }
    override fun initialState() {

        // initialState only delegates to onInitialize, whose body here is empty.
        onInitialize()
    }


    fun logout() {
        viewModelScope.launch {
            // Results are collected and discarded, so no event follows logout from this method.
            logoutUseCase.execute(Unit).collect { }
        }
    }


}
