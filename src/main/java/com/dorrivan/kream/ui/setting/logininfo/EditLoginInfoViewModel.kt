/*
 * Backs the screen for editing login details: it loads the current user when created, keeps it in
 * Orbit state and posts one-shot events for navigation, dialogs and snackbars. Loading the user,
 * confirming identification and saving a shoe size all end in handleUserResult, which updates both
 * the app-wide user and this screen's state. Changing the size and the password rules depend on
 * that user having loaded first.
 */
package com.dorrivan.kream.ui.setting.logininfo

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class EditLoginInfoViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val identificationCheckUseCase: GetIdentificationCheck,
    private val postIdentificationConfirmUseCase: PostIdentificationConfirmUseCase,
    private val patchMeUseCase: PatchMeUseCase,
    private val postLogoutUseCase: PostLogoutUseCase
) : BaseViewModel<EditLoginInfoState, LoginInfoEvent>() {
    override fun initialState(): EditLoginInfoState {
        return EditLoginInfoState()
    }

    /**
     * The value each emission carries is ignored, so the app-wide logout runs on every emission of
     * the use-case flow, whatever it carries.
     */
    fun logout() {
        viewModelScope.launch {
            postLogoutUseCase.execute(Unit).collect {
                KreamApp.instance.logout()
            }
        }
    }

    /**
     * Picks one outcome from the check result: with both existingEmail and idKey, a dialog gets
     * both; with only existingEmail, a dialog shows that email; with only idKey, the identity is
     * confirmed at once; with neither, nothing happens.
     */
    fun checkIdentification(id: String) {
        viewModelScope.launch {
            identificationCheckUseCase.execute(id).collect { result ->
                result.onSuccess {
                    val existingEmail = it.existingEmail
                    val idKey = it.idKey
                    if (existingEmail != null && idKey != null) {
                        intent {
                            postSideEffect(LoginInfoEvent.ShowIdentifiedPhoneNumberDialog(existingEmail, idKey))
                        }
                    } else if (existingEmail != null) {
                        intent {
                            postSideEffect(LoginInfoEvent.ShowIdentifiedUserDialog(existingEmail))
                        }
                    } else if (idKey != null) {
                        confirmIdentification(idKey)
                    }
                }
                // The handler lambda returns true only for code 2207, after posting the
                // suspended-user dialog; every other code returns false.
                result.exceptionOrNull()?.let { e ->
                    fromThrowable(e).handleError {
                        if (it?.code == 2207) {
                            intent {
                                postSideEffect(LoginInfoEvent.ShowSuspendedUserDialog)
                            }
                            true
                        } else
                            false
                    }
                }
            }
        }
    }

    fun confirmIdentification(id: String) {
        viewModelScope.launch {
            postIdentificationConfirmUseCase.execute(IdentificationConfirmParam(id)).collect { result ->
                handleUserResult(result)
            }
        }
    }

    fun updateMe() {
        viewModelScope.launch {
            getMeUseCase.execute(Unit).collect { result ->
                handleUserResult(result)
            }
        }
    }

    /**
     * On success the app-wide user is updated before the screen state, so both hold the same user.
     * Only one of the two branches acts, because a Result holds either a value or an exception.
     */
    private fun handleUserResult(result: Result<User>) = intent {
        result.onSuccess {
            KreamApp.instance.updateMe(it)
            reduce {
                state.copy(user = it)
            }
        }
        result.exceptionOrNull()?.let { e -> fromThrowable(e).handleError() }
    }

    /**
     * The user is read from state at call time, so a call made before updateMe has filled
     * state.user is dropped without any request. The saved preferences are sent with the user's
     * current email, and the returned user replaces state.
     */
    fun updateSize(size: String) {
        val user = state.user
        if (user != null) {
            viewModelScope.launch {
                patchMeUseCase.execute(
                    UserUpdateParam(
                        preferences = UserPreferences(
                            shoeSize = size
                        ), email = user.email
                    )
                ).collect { result ->
                    handleUserResult(result)
                }
            }
        }
    }

    /**
     * Starts the first load of state.user, which updateSize, onClickEditPassword and onClickSize
     * all read.
     */
    init {
        updateMe()
    }

    fun onClickEditPhone() = intent {
        postSideEffect(LoginInfoEvent.NavigateIdentification)
    }

    fun onClickEditPassword() = intent {
        // A missing user or a null canChangePassword counts as false, so the snackbar is shown in
        // those cases too.
        if (state.user?.canChangePassword == true) {
            postSideEffect(LoginInfoEvent.NavigateChangePassword)
        } else {
            postSideEffect(LoginInfoEvent.ShowSnackBar(R.string.password_change_unavailable))
        }
    }

    fun onClickDeregister() = intent {
        postSideEffect(LoginInfoEvent.NavigateDeregister)
    }

    /**
     * With no user or no saved shoe size, the dialog opens with an empty string as its selected
     * size. The product options are copied into an ArrayList to build the dialog's arguments.
     */
    fun onClickSize() = intent {
        postSideEffect(
            LoginInfoEvent.ShowSizeSelectDialog(
                bundle = SizeSelectDialog.createArgs(
                    type = SizeSelectDialog.Type.NORMAL,
                    selectedSize = state.user?.preferences?.shoeSize ?: "",
                    options = ArrayList(KreamApp.instance.getProductOptions())
                )
            )
        )
    }
}
