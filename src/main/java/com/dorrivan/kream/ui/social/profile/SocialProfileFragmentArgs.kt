/*
 * Holds the navigation arguments for the social profile screen and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. All five arguments are optional, and a
 * missing key falls back to the constructor default of null, -1 or false. The socialUser value is
 * written as Parcelable or Serializable depending on which interface SocialUser implements,
 * checked at run time, and it is read back with a cast. The to- and from- methods share the same
 * key names, so a round trip gives back an equal object.
 */
package com.dorrivan.kream.ui.social.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.social.SocialUser
import java.io.Serializable

data class SocialProfileFragmentArgs(
        val socialUser: SocialUser? = null,
        val socialUserName: String? = null,
        val socialUserPath: String? = null,
        val selectedPostId: Int = -1,
        val navigateTaggedProducts: Boolean = false
) : NavArgs {
    /**
     * Every key except socialUser is always written, and null strings are stored as null values
     * under their keys, so for those keys fromBundle never takes its default branches on a Bundle
     * made here.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a SocialUser that implemented both interfaces would be
        // stored as Parcelable; if it implements neither, socialUser is left out of the Bundle and
        // reads back as null.
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
            __result.putParcelable("socialUser", socialUser as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
            __result.putSerializable("socialUser", socialUser as Serializable?)
        }
        __result.putString("socialUserName", socialUserName)
        __result.putString("socialUserPath", socialUserPath)
        __result.putInt("selectedPostId", selectedPostId)
        __result.putBoolean("navigateTaggedProducts", navigateTaggedProducts)
        return __result
    }

    /**
     * Mirrors toBundle key for key, so either form reads back through the matching from- method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
            __result.set("socialUser", socialUser as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
            __result.set("socialUser", socialUser as Serializable?)
        }
        __result.set("socialUserName", socialUserName)
        __result.set("socialUserPath", socialUserPath)
        __result.set("selectedPostId", selectedPostId)
        __result.set("navigateTaggedProducts", navigateTaggedProducts)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialProfileFragmentArgs {
            // The class loader is set before any get so that the Bundle can unparcel SocialUser
            // using the app's classes.
            bundle.setClassLoader(SocialProfileFragmentArgs::class.java.classLoader)
            val __socialUser: SocialUser?
            if (bundle.containsKey("socialUser")) {
                // When the key is present, a SocialUser type that is neither Parcelable nor
                // Serializable makes this method throw instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java) || Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
                    // A single cast serves both storage forms, and a stored null stays null.
                    __socialUser = bundle.get("socialUser") as SocialUser?
                } else {
                    throw UnsupportedOperationException(SocialUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __socialUser = null
            }
            val __socialUserName : String?
            if (bundle.containsKey("socialUserName")) {
                __socialUserName = bundle.getString("socialUserName")
            } else {
                __socialUserName = null
            }
            val __socialUserPath : String?
            if (bundle.containsKey("socialUserPath")) {
                __socialUserPath = bundle.getString("socialUserPath")
            } else {
                __socialUserPath = null
            }
            val __selectedPostId : Int
            // Without a containsKey check, getInt would give 0 for a missing key, so this check is
            // what makes the default -1 rather than 0.
            if (bundle.containsKey("selectedPostId")) {
                __selectedPostId = bundle.getInt("selectedPostId")
            } else {
                __selectedPostId = -1
            }
            val __navigateTaggedProducts : Boolean
            if (bundle.containsKey("navigateTaggedProducts")) {
                __navigateTaggedProducts = bundle.getBoolean("navigateTaggedProducts")
            } else {
                __navigateTaggedProducts = false
            }
            return SocialProfileFragmentArgs(
                    socialUser = __socialUser,
                    socialUserName = __socialUserName,
                    socialUserPath = __socialUserPath,
                    selectedPostId = __selectedPostId,
                    navigateTaggedProducts = __navigateTaggedProducts
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialProfileFragmentArgs {
            val __socialUser : SocialUser?
            if (savedStateHandle.contains("socialUser")) {
                if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java) || Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
                    __socialUser = savedStateHandle.get<SocialUser?>("socialUser")
                } else {
                    throw UnsupportedOperationException(SocialUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __socialUser = null
            }
            val __socialUserName : String?
            if (savedStateHandle.contains("socialUserName")) {
                __socialUserName = savedStateHandle.get<String?>("socialUserName")
            } else {
                __socialUserName = null
            }
            val __socialUserPath : String?
            if (savedStateHandle.contains("socialUserPath")) {
                __socialUserPath = savedStateHandle.get<String?>("socialUserPath")
            } else {
                __socialUserPath = null
            }
            // The local is nullable because SavedStateHandle.get can return null for a key that is
            // present, which Bundle.getInt never does.
            val __selectedPostId : Int?
            if (savedStateHandle.contains("selectedPostId")) {
                __selectedPostId = savedStateHandle.get<Int?>("selectedPostId")
                // A key that is present but holds null is rejected rather than mapped to -1; only
                // an absent key gets the default.
                if (__selectedPostId == null) {
                    throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
                }
            } else {
                __selectedPostId = -1
            }
            val __navigateTaggedProducts : Boolean?
            if (savedStateHandle.contains("navigateTaggedProducts")) {
                __navigateTaggedProducts = savedStateHandle.get<Boolean?>("navigateTaggedProducts")
                if (__navigateTaggedProducts == null) {
                    throw IllegalArgumentException("Argument \"navigateTaggedProducts\" of type boolean does not support null values")
                }
            } else {
                __navigateTaggedProducts = false
            }
            // After the null checks above, smart casts let the nullable locals pass as Int and
            // Boolean.
            return SocialProfileFragmentArgs(
                    socialUser = __socialUser,
                    socialUserName = __socialUserName,
                    socialUserPath = __socialUserPath,
                    selectedPostId = __selectedPostId,
                    navigateTaggedProducts = __navigateTaggedProducts
            )
        }
    }
}
