/*
 * Carries the setting screen's single "notification" flag and converts it to and from a Bundle or
 * a SavedStateHandle under that one key. The to-methods always write the flag, and the
 * from-methods fall back to false when the key is absent, so a round trip through either container
 * gives back an equal instance.
 */
package com.dorrivan.kream.ui.setting

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class SettingFragmentArgs(
  public val notification: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("notification", this.notification)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["notification"] = this.notification
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(`bundle`: Bundle): SettingFragmentArgs {
      bundle.classLoader = SettingFragmentArgs::class.java.classLoader
      val _notification : Boolean
      if (bundle.containsKey("notification")) {
        _notification = bundle.getBoolean("notification")
      } else {
        // A missing key gives false, the same value as the constructor default.
        _notification = false
      }
      return SettingFragmentArgs(_notification)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SettingFragmentArgs {
      val _notification : Boolean?
      if (savedStateHandle.contains("notification")) {
        _notification = savedStateHandle["notification"]
        // A key that is present but mapped to null is rejected. Only a missing key falls back to
        // false.
        if (_notification == null) {
          throw IllegalArgumentException("Argument \"notification\" of type boolean does not support null values")
        }
      } else {
        _notification = false
      }
      return SettingFragmentArgs(_notification)
    }
  }
}
