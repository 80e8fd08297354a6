/*
 * Builds NavDirections for the actions leaving the edit profile info fragment. Four actions carry
 * no arguments and use ActionOnlyNavDirections with only an action id. The image change action
 * wraps its Uri in a data class whose arguments getter builds a new Bundle on every read. The
 * outer class has a private constructor and is never instantiated, so callers go through the
 * companion functions.
 */
package com.dorrivan.kream.ui.setting.profileinfo

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import java.io.Serializable

class EditProfileInfoFragmentDirections private constructor() {
    data class ActionEditProfileInfoFragmentToChangeProfileImageFragment(
        val imageUri: Uri
    ) : NavDirections {
        override val actionId: Int = R.id.action_editProfileInfoFragment_to_changeProfileImageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The argument type must be stored either as Parcelable or as Serializable
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    // The receiving side must read the same "imageUri" key.
                    result.putParcelable("imageUri", this.imageUri as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("imageUri", this.imageUri as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionToChangeUserName(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileInfoFragment_to_changeUserNameFragment)

        fun actionToChangeDisplayName(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileInfoFragment_to_changeDisplayNameFragment)

        fun actionToChangeBio(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileInfoFragment_to_changeBioFragment)

        /**
         * Because the result is a data class, two directions built from equal Uris compare equal.
         */
        fun actionEditProfileInfoFragmentToChangeProfileImageFragment(imageUri: Uri):
                NavDirections = ActionEditProfileInfoFragmentToChangeProfileImageFragment(imageUri)

        fun actionToShowPhotoEditOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileInfoFragment_to_photoEditOptionDialog)
    }
}
