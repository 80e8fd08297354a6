/*
 * Sealed set of one-shot events: five payload-free data objects and one data class carrying an
 * image Uri, so a when over it covers six cases.
 */
package com.dorrivan.kream.ui.setting.profileinfo

import android.net.Uri

sealed interface EditProfileInfoEvent {
    data object NavigateChangeUserName : EditProfileInfoEvent
    data object NavigateChangeDisplayName : EditProfileInfoEvent
    data object NavigateBlockedUsers : EditProfileInfoEvent
    data object NavigateChangeBio : EditProfileInfoEvent
    data object ShowPhotoEditOptionDialog : EditProfileInfoEvent

    data class NavigateChangeProfileImage(val imageUri: Uri) : EditProfileInfoEvent
}
