/*
 * Carries an optional social user, user name and user path for the tagged-products screen and
 * moves them to and from a Bundle or a SavedStateHandle under the keys "socialUser",
 * "socialUserName" and "socialUserPath". toBundle and toSavedStateHandle always write the two
 * string keys, but write the user key only when SocialUser is Parcelable or Serializable.
 * fromBundle and fromSavedStateHandle read each key only if it is present and fall back to null
 * otherwise. This matches the constructor defaults, so an empty Bundle or handle yields all-null
 * arguments.
 */
package com.dorrivan.kream.ui.social.product.tagged

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.social.SocialUser
import java.io.Serializable

data class TaggedProductsFragmentArgs(
  val socialUser: SocialUser? = null,
  val socialUserName: String? = null,
  val socialUserPath: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage call is chosen by checking at runtime what the SocialUser class implements, not
    // the value. If the class is neither Parcelable nor Serializable, the key is never written. A
    // null user is still stored under the key with a null value.
    if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
      result.putParcelable("socialUser", this.socialUser as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
      result.putSerializable("socialUser", this.socialUser as Serializable?)
    }
    result.putString("socialUserName", this.socialUserName)
    result.putString("socialUserPath", this.socialUserPath)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
      result.set("socialUser", this.socialUser as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
      result.set("socialUser", this.socialUser as Serializable?)
    }
    result.set("socialUserName", this.socialUserName)
    result.set("socialUserPath", this.socialUserPath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaggedProductsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so a
      // stored user object can be restored with the app's classes.
      bundle.classLoader = TaggedProductsFragmentArgs::class.java.classLoader
      val __socialUser : SocialUser?
      if (bundle.containsKey("socialUser")) {
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
          __socialUser = bundle.get("socialUser") as SocialUser?
        } else {
          throw UnsupportedOperationException(SocialUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      return TaggedProductsFragmentArgs(__socialUser, __socialUserName, __socialUserPath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaggedProductsFragmentArgs {
      val __socialUser : SocialUser?
      if (savedStateHandle.contains("socialUser")) {
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
          __socialUser = savedStateHandle.get<SocialUser?>("socialUser")
        } else {
          throw UnsupportedOperationException(SocialUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __socialUser = null
      }
      val __socialUserName : String?
      if (savedStateHandle.contains("socialUserName")) {
        __socialUserName = savedStateHandle["socialUserName"]
      } else {
        __socialUserName = null
      }
      val __socialUserPath : String?
      if (savedStateHandle.contains("socialUserPath")) {
        __socialUserPath = savedStateHandle["socialUserPath"]
      } else {
        __socialUserPath = null
      }
      return TaggedProductsFragmentArgs(__socialUser, __socialUserName, __socialUserPath)
    }
  }
}
