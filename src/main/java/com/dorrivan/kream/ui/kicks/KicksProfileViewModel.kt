/*
 * Exposes the SocialUser stored in saved state under SOCIAL_USER_KEY.
 */
package com.dorrivan.kream.ui.kicks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorrivan.kream.models.social.SocialUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KicksProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        const val SOCIAL_USER_KEY = "socialUser"
    }

    /**
     * Read once at construction, and null when nothing is stored under the key.
     */
    val user: SocialUser? = savedStateHandle[SOCIAL_USER_KEY]

}
