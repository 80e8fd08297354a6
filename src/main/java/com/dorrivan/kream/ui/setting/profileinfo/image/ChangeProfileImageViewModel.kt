package com.dorrivan.kream.ui.setting.profileinfo.image

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MultipartBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The profile image's page. Missing from the tree: written from its callers, its factory
 * (ChangeProfileImageViewModelFactory: the image upload and the profile call) and its event
 * (ChangeProfileImageEvent.NavigateBack). The cropped image is uploaded, the profile takes the
 * upload's image id (as the profile page's own deleteProfileImage sends id 0), and the app's user is
 * updated before the page goes back. A failure goes to the app's error handling and the page stays.
 * It keeps no state of its own.
 */
@HiltViewModel
class ChangeProfileImageViewModel @Inject constructor(
    private val postMediaImagesUseCase: PostMediaImagesUseCase,
    private val patchMeUseCase: PatchMeUseCase
) : BaseViewModel<Unit, ChangeProfileImageEvent>() {

    override fun initialState() = Unit

    fun changeProfileImage(image: MultipartBody.Part) = intent {
        val user = KreamApp.instance.user ?: return@intent
        postMediaImagesUseCase.execute(image).collect { upload ->
            upload.onSuccess { asset ->
                patchMeUseCase.execute(
                    UserUpdateParam(profileImageId = asset.imageId, preferences = UserPreferences(), email = user.email)
                ).collect { response ->
                    response.onSuccess {
                        KreamApp.instance.updateMe(it)
                        postSideEffect(ChangeProfileImageEvent.NavigateBack.INSTANCE)
                    }.onFailure { fromThrowable(it).handleError() }
                }
            }.onFailure { fromThrowable(it).handleError() }
        }
    }
}
