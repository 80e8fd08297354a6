/*
 * Carries optional social login info into the signup screen and converts it to and from a Bundle
 * or SavedStateHandle under one shared key. The read methods rebuild the args from either
 * container, and the write methods produce one.
 */
package com.dorrivan.kream.ui.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import java.io.Serializable

data class SignupFragmentArgs(
  val socialLoginAuthInfo: SocialLoginAuthInfo? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check runs at runtime. If SocialLoginAuthInfo is neither Parcelable nor
    // Serializable, no key is written and the Bundle stays empty, which fromBundle reads back as
    // null.
    if (Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)) {
      result.putParcelable("social_login_auth_info", this.socialLoginAuthInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)) {
      result.putSerializable("social_login_auth_info",
          this.socialLoginAuthInfo as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)) {
      result.set("social_login_auth_info",
          this.socialLoginAuthInfo)
    } else if (Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)) {
      result.set("social_login_auth_info",
          this.socialLoginAuthInfo as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignupFragmentArgs {
      // The class loader is set before any read so that stored Parcelable values of app classes
      // are unmarshalled with the app's loader.
      bundle.classLoader = SignupFragmentArgs::class.java.classLoader
      var socialLoginAuthInfo: SocialLoginAuthInfo? = null
      // A missing key leaves the field null, matching the constructor default. A key stored with a
      // null value also yields null.
      if (bundle.containsKey("social_login_auth_info")) {
        if (!Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)){
          throw UnsupportedOperationException(SocialLoginAuthInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        socialLoginAuthInfo = bundle.get("social_login_auth_info") as SocialLoginAuthInfo?
      }

      return SignupFragmentArgs(socialLoginAuthInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignupFragmentArgs {
      var socialLoginAuthInfo: SocialLoginAuthInfo? = null
      // This throws only when the key is present and the type can be neither parcelled nor
      // serialized; an absent key never throws.
      if (savedStateHandle.contains("social_login_auth_info")) {
        if (!Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java))
          {
          throw UnsupportedOperationException(SocialLoginAuthInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        socialLoginAuthInfo = savedStateHandle.get<SocialLoginAuthInfo?>("social_login_auth_info")
      }

      return SignupFragmentArgs(socialLoginAuthInfo)
    }
  }
}
