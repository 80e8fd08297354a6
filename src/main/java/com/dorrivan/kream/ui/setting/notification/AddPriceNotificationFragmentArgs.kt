/*
 * Holds the two arguments of the add-price-notification screen and converts them between this data
 * class, a Bundle and a SavedStateHandle. The conversions come in pairs: toBundle with fromBundle,
 * and toSavedStateHandle with fromSavedStateHandle, all over the keys "productId" and "option".
 * When a key is absent, each reader falls back to the constructor defaults, -1 and null.
 */
package com.dorrivan.kream.ui.setting.notification

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class AddPriceNotificationFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): AddPriceNotificationFragmentArgs {
      // The class loader is set before any value is read, so every read below uses this class's
      // loader.
      bundle.setClassLoader(AddPriceNotificationFragmentArgs::class.java.classLoader)
      val __productId : Int
      // The key is checked first because getInt returns 0 for a missing key, which would differ
      // from the -1 default. For example, an empty Bundle yields productId -1, not 0.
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
      return AddPriceNotificationFragmentArgs(__productId, __option)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddPriceNotificationFragmentArgs {
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        // A key stored with a null value passes contains but cannot become an Int, so it throws
        // instead of falling back. Only a missing key gives -1.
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
      return AddPriceNotificationFragmentArgs(__productId, __option)
    }
  }
}
