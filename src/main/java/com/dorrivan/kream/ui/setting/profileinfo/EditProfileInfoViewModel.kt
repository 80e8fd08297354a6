/*
 * Backs the profile-editing screen by copying the app-wide current user into screen state and
 * turning taps into dialog or navigation side effects. The init block starts collecting the user
 * flow and then asks the app to refresh the user. Profile-image deletion and the public-profile
 * toggle send a patch built from the loaded user's email, and processResult passes the outcome
 * back to the app. A picked image URI is kept in the SavedStateHandle under one shared key.
 */
package com.dorrivan.kream.ui.setting.profileinfo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class EditProfileInfoViewModel @Inject constructor(
    private val patchMeUseCase: PatchMeUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<EditProfileInfoState, EditProfileInfoEvent>() {

    init {
        viewModelScope.launch {
            // Null users are dropped, so state.user stays null until a user arrives, and both
            // patch calls below do nothing until then.
            KreamApp.get().userFlow.filterNotNull().collect { response ->
                intent {
                    reduce {
                        state.copy(user = response)
                    }
                }
            }
        }
        KreamApp.get().refreshUser()
    }

    override fun initialState(): EditProfileInfoState {
        return EditProfileInfoState()
    }

    fun getImageUrl(): Uri? {
        // Uses the same key as setImageUrl and returns null when nothing has been stored.
        return savedStateHandle.get<Uri?>("image_url_key")
    }

    fun setImageUrl(value: Uri?) {
        savedStateHandle["image_url_key"] = value
    }

    fun deleteProfileImage(): Job = intent {
        // With no loaded user nothing is sent; otherwise profileImageId 0, default preferences and
        // the current email go out, and each emitted result is handled.
        state.user?.let {
            patchMeUseCase.execute(
                UserUpdateParam(
                    profileImageId = 0,
                    preferences = UserPreferences(),
                    email = it.email
                )
            ).collect { processResult(it) }
        }
    }

    fun onClickProfile(): Job = intent {
        postSideEffect(EditProfileInfoEvent.ShowPhotoEditOptionDialog)
    }

    fun navigateChangeProfileImage(imageUri: Uri?): Job = intent {
        // A null URI posts no event.
        imageUri?.let { uri ->
            postSideEffect(EditProfileInfoEvent.NavigateChangeProfileImage(uri))
        }
    }

    fun onClickEditDisplayName(): Job = intent {
        postSideEffect(EditProfileInfoEvent.NavigateChangeDisplayName)
    }

    fun onClickEditUserName(): Job = intent {
        postSideEffect(EditProfileInfoEvent.NavigateChangeUserName)
    }

    fun onClickEditBio(): Job = intent {
        postSideEffect(EditProfileInfoEvent.NavigateChangeBio)
    }

    fun onClickBlockedProfile(): Job = intent {
        postSideEffect(EditProfileInfoEvent.NavigateBlockedUsers)
    }

    fun onChangePublicProfile(public: Boolean) {
        intent {
            // Only isPublic is set in the preferences, along with the current email.
            state.user?.let {
                patchMeUseCase.execute(
                    UserUpdateParam(
                        preferences = UserPreferences(
                            isPublic = public,
                        ),
                        email = it.email
                    )
                ).collect { processResult(it) }
            }
        }

    }

    private suspend fun processResult(result: Result<User>) {
        // A Result holds either a value or an exception, so exactly one of these two branches
        // runs.
        result.onSuccess {
            KreamApp.get().updateMe(it)
        }
        result.exceptionOrNull()?.let {
            it.fromThrowable().handleError()
        }
    }
}
