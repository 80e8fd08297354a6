/*
 * Runs the username-change screen. The initial state counts the characters of the current app
 * user's name. onInputTextChanged checks each edit against a username pattern and updates the
 * counter, error flag and button. changeUserName sends the new name, with the user's email and
 * default preferences, through PatchMeUseCase. On success it replaces the app-wide user and posts
 * a NavigateBack event; failures go to handleError.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.RegexPatterns
import com.dorrivan.kream.util.TextUtils2
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ChangeUserNameViewModel @Inject constructor(
    private val patchMeUseCase: PatchMeUseCase
) : BaseViewModel<ChangeUserNameState, ChangeUserNameEvent>() {

    override fun initialState(): ChangeUserNameState
        {
            // Reads the app-wide user once, when the initial state is built; a null result is
            // counted as an empty string.
            val username = KreamApp.instance.user?.usernameValue.normalizeHandle()
            return ChangeUserNameState(
                charLength = TextUtils2.charLength(username ?: ""),
            )
        }

    fun changeUserName(username: String) = intent {
        // With no user set, the intent ends without calling the use case or posting any event.
        KreamApp.instance.user?.let { user ->
            val preferences = UserPreferences()
            patchMeUseCase.execute(
                UserUpdateParam(
                    preferences = preferences,
                    email = user.email,
                    username = username
                )
            ).collect { result ->
                result.fold(
                    onSuccess = {
                        KreamApp.instance.updateMe(it)
                        postSideEffect(ChangeUserNameEvent.NavigateBack.INSTANCE)
                    },
                    onFailure = { fromThrowable(it).handleError() }
                )
            }
        }
    }

    fun onInputTextChanged(text: String) = intent {
        // The pattern is checked on trimmed text, but blank input is never flagged, so an empty
        // field shows no error.
        val isInvalid = !RegexPatterns.username.matcher(text.trim()).matches() && text.isNotBlank()
        reduce {
            state.copy(
                charLength = TextUtils2.charLength(text),
                isInvalid = isInvalid,
                enableButton = !isInvalid && text.length >= 5
            )
        }
    }
}
