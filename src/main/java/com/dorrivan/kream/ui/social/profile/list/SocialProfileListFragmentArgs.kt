/*
 * Carries the three navigation arguments of the social profile list screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both writers store the user under the key socialUser,
 * choosing Parcelable or Serializable storage by checking the SocialUser class rather than the
 * instance, and throw if it is neither. Both readers require socialUser and appBarTitle to be
 * present and non-null, and use -1 for a missing selectedPostId. A round trip depends on the
 * writers and the companion readers using the same three key strings.
 */
package com.dorrivan.kream.ui.social.profile.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.social.SocialUser
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * selectedPostId defaults to -1, which is also the value both readers return when its key is
 * absent.
 */
data class SocialProfileListFragmentArgs(
  val socialUser: SocialUser,
  val appBarTitle: String,
  val selectedPostId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result.putParcelable("socialUser", this.socialUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result.putSerializable("socialUser", this.socialUser as Serializable)
        } else {
            throw UnsupportedOperationException(SocialUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is written every time, so a default of -1 is stored explicitly rather than left
        // out.
        result.putInt("selectedPostId", this.selectedPostId)
        result.putString("appBarTitle", this.appBarTitle)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result["socialUser"] = this.socialUser as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result["socialUser"] = this.socialUser as Serializable
        } else {
            throw UnsupportedOperationException(SocialUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["selectedPostId"] = this.selectedPostId
        result["appBarTitle"] = this.appBarTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialProfileListFragmentArgs {
            // The class loader is set before any read so that a Parcelable SocialUser can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SocialProfileListFragmentArgs::class.java.classLoader
            val `__socialUser`: SocialUser
            if (bundle.containsKey("socialUser")) {
                if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java) ||
                    Serializable::class.java.isAssignableFrom(SocialUser::class.java)
                ) {
                    // A key that is present but holds null passes containsKey and then fails here,
                    // giving the non-null error rather than the missing-key error.
                    `__socialUser` = bundle.get("socialUser") as SocialUser?
                        ?: throw IllegalArgumentException("Argument \"socialUser\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SocialUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"socialUser\" is missing and does not have an android:defaultValue")
            }
            var `__selectedPostId`: Int
            // An int in a Bundle cannot be null, so only a missing key produces -1; a stored -1
            // reads back unchanged.
            `__selectedPostId` = if (bundle.containsKey("selectedPostId")) {
                bundle.getInt("selectedPostId")
            } else {
                -1
            }
            val `__appBarTitle`: String
            if (bundle.containsKey("appBarTitle")) {
                // appBarTitle has no default, so a bundle without it fails even after socialUser
                // was read successfully.
                `__appBarTitle` = bundle.getString("appBarTitle") ?: throw IllegalArgumentException("Argument \"appBarTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"appBarTitle\" is missing and does not have an android:defaultValue")
            }
            return SocialProfileListFragmentArgs(`__socialUser`, `__appBarTitle`, `__selectedPostId`)
        }

        /**
         * Follows the same rules as fromBundle, except that the handle can hold a null
         * selectedPostId, which is rejected rather than replaced by -1.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialProfileListFragmentArgs {
            val `__socialUser` : SocialUser?
            if (savedStateHandle.contains("socialUser")) {
                if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java) ||
                    Serializable::class.java.isAssignableFrom(SocialUser::class.java)
                ) {
                    `__socialUser` = savedStateHandle["socialUser"]
                    if (`__socialUser` == null) {
                        throw IllegalArgumentException("Argument \"socialUser\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SocialUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"socialUser\" is missing and does not have an android:defaultValue")
            }
            val `__selectedPostId` : Int
            `__selectedPostId` = if (savedStateHandle.contains("selectedPostId")) {
                savedStateHandle["selectedPostId"] ?: throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
            } else {
                -1
            }
            val `__appBarTitle` : String?
            if (savedStateHandle.contains("appBarTitle")) {
                `__appBarTitle` = savedStateHandle["appBarTitle"]
                if (`__appBarTitle` == null) {
                    throw IllegalArgumentException("Argument \"appBarTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appBarTitle\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes the title before the post id, which is not the order the
            // values are read in above.
            return SocialProfileListFragmentArgs(`__socialUser`, `__appBarTitle`, `__selectedPostId`)
        }
    }
}
