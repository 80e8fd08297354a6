/*
 * Runs the display-name change screen through an Orbit container. The starting state counts the
 * current user's display name, and each text change replaces that count through reduce. Saving
 * sends a profile patch with the user's email and the new name. On success it refreshes the app's
 * user and posts a navigate-back side effect; on failure the error goes to the shared handler.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.TextUtils2
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ChangeDisplayNameViewModel @Inject constructor(private val patchMeUseCase: PatchMeUseCase) : BaseViewModel<ChangeDisplayNameState, ChangeDisplayNameEvent>() {
    // Read from the current user each time it is requested
    override fun initialState(): ChangeDisplayNameState
        = ChangeDisplayNameState(
                charLength = TextUtils2.countChars(KreamApp.instance.user?.displayName ?: "")
        )

    fun changeDisplayName(displayName: String) = intent {
        // When no user is signed in, the intent returns at once and no request is sent.
        val user = KreamApp.instance.user ?: return@intent
        // A new default UserPreferences goes with the request, rather than anything read from the
        // user.
        val userPreferences = UserPreferences()
        patchMeUseCase.execute(UserUpdateParam(email = user.email, displayName = displayName, preferences = userPreferences)).collect { response ->
            response.onSuccess { data ->
                KreamApp.instance.updateMe(data)
                postSideEffect(ChangeDisplayNameEvent.NavigateBack.INSTANCE)
            }.onFailure {
                fromThrowable(it).handleError()
            }
        }
    }

    fun updateDisplayNameLength(text: String) = intent {
        // Only the count is kept in state, not the text itself.
        reduce { state.copy(charLength = TextUtils2.countChars(text)) }
    }
}
