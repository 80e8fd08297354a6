/*
 * Backs a password-change screen with Orbit: the two text-change intents recompute blank and
 * regex-validity flags for the old and new password, and changePassword runs the use case and
 * reports through side effects. For each result the use case emits, the progress bar is hidden
 * first. A success then shows a toast and navigates back. A failure is turned into an error
 * response, and code 2202 gets its own toast.
 */
package com.dorrivan.kream.ui.setting.logininfo.password

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserPasswordChangeParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase
import com.dorrivan.kream.util.ErrorMessageHelper
import com.dorrivan.kream.util.RegexPatterns
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val postMePasswordChangeUseCase: PostMePasswordChangeUseCase
) : BaseViewModel<ChangePasswordState, ChangePasswordEvent>() {

    override fun initialState(): ChangePasswordState
        = ChangePasswordState()

    /**
     * Each call overwrites both old-password flags from the current text only, so the state always
     * reflects the latest input.
     */
    fun onOldPasswordChanged(text: String) = intent {
        reduce {
            state.copy(
                isOldPasswordNotBlank = text.isNotBlank(),
                isOldPasswordValid = RegexPatterns.password.matcher(text).matches()
            )
        }
    }

    fun onNewPasswordChanged(text: String) = intent {
        reduce {
            state.copy(
                isNewPasswordNotBlank = text.isNotBlank(),
                isNewPasswordValid = RegexPatterns.password.matcher(text).matches()
            )
        }
    }

    fun changePassword(
        oldPassword: String,
        newPassword: String,
    ) = intent {
        // The progress bar is shown before the request starts and hidden again on every emitted
        // result, whether it succeeded or failed.
        postSideEffect(ChangePasswordEvent.SetProgressBarVisible(true))
        postMePasswordChangeUseCase.execute(UserPasswordChangeParam(oldPassword, newPassword))
            .collect { result ->
                postSideEffect(ChangePasswordEvent.SetProgressBarVisible(false))
                // The toast is posted before NavigateBack, so it is queued ahead of leaving the
                // screen.
                if (result.isSuccess) {
                    postSideEffect(ChangePasswordEvent.ShowToast(R.string.password_changed))
                    postSideEffect(ChangePasswordEvent.NavigateBack)
                }
                // exceptionOrNull is non-null only for a failed result, so this branch and the
                // success branch never both run.
                result.exceptionOrNull()?.let { throwable ->
                    ErrorMessageHelper.fromThrowable(throwable)?.let { errorResponse ->
                        ErrorMessageHelper.handleError(errorResponse) { errorBody ->
                            when (errorBody?.code) {
                                // Error code 2202 gets its own message; other errors fall back to default handling
                                2202 -> {
                                    intent { postSideEffect(ChangePasswordEvent.ShowToast(R.string.password_change_error)) }
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                    }
                }
            }
    }
}
