/*
 * Orbit view model for editing the bio, whose state tracks only the text's length while the text
 * itself goes straight to the patch use case. initialState counts the bio of
 * KreamApp.instance.user, treating a missing user or bio as an empty string. updateBioLength
 * recounts on each call. changeBio sends the new bio with the user's email and a freshly
 * constructed UserPreferences(). On success it passes the returned user to
 * KreamApp.instance.updateMe and posts NavigateBack; on failure it hands the error to handleError
 * and posts nothing.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.TextUtils
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ChangeBioViewModel @Inject constructor(
    private val patchMeUseCase: PatchMeUseCase
) : BaseViewModel<ChangeBioState, ChangeBioEvent>() {

    override fun initialState(): ChangeBioState {
        return ChangeBioState(
            charLength = TextUtils.countLength(
                KreamApp.instance.user?.bioValue ?: ""
            )
        )
    }

    fun changeBio(bio: String) = intent {
        val user = KreamApp.instance.user
        // With no current user the intent ends without a request, state change or event.
        user?.let {
            patchMeUseCase.execute(
                UserUpdateParam(
                    preferences = UserPreferences(),
                    email = it.email,
                    bio = bio
                )
            ).collect { result ->
                result
                    .onSuccess { updated ->
                        KreamApp.instance.updateMe(updated)
                        // This is posted only after updateMe has been called with the returned
                        // user.
                        postSideEffect(ChangeBioEvent.NavigateBack)
                    }
                    .onFailure { e -> handleError(fromThrowable(e)) }
            }
        }
    }

    fun updateBioLength(text: String) = intent {
        reduce {
            state.copy(charLength = TextUtils.countLength(text))
        }
    }
}
