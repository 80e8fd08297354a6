/*
 * Carries the notification setting screen's arguments, productId and option, and turns them into
 * or out of a Bundle or a SavedStateHandle. Writers put both keys unconditionally. Readers check
 * each key first and use -1 or null when it is missing, so an empty source gives the same result
 * as the no-argument constructor.
 */
package com.dorrivan.kream.ui.setting.notification

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class NotificationSettingFragmentArgs(
  public val productId: Int = -1,
  public val option: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    result.putString("option", this.option)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    result.set("option", this.option)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationSettingFragmentArgs {
      bundle.setClassLoader(NotificationSettingFragmentArgs::class.java.classLoader)
      val __productId : Int
      // Without this check, a Bundle lacking the key would give productId 0 from getInt instead of
      // the -1 default.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        __productId = -1
      }
      val __option : String?
      if (bundle.containsKey("option")) {
        __option = bundle.getString("option")
      } else {
        __option = null
      }
      return NotificationSettingFragmentArgs(__productId, __option)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationSettingFragmentArgs {
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        // A present key holding null is an error for the Int field. So {"productId": null} throws,
        // while {} gives -1.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        }
      } else {
        __productId = -1
      }
      val __option : String?
      if (savedStateHandle.contains("option")) {
        __option = savedStateHandle["option"]
      } else {
        __option = null
      }
      return NotificationSettingFragmentArgs(__productId, __option)
    }
  }
}
