/*
 * Carries one required integer, inventoryId, as navigation arguments, writing and reading it under
 * the same "inventoryId" key in a Bundle or a SavedStateHandle so that each to-method's output
 * round-trips through the matching from-method. Both readers throw IllegalArgumentException when
 * the key is absent instead of using a default.
 */
package com.dorrivan.kream.ui.product.inventory95

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class Inventory95DetailFragmentArgs(
  val inventoryId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("inventoryId", this.inventoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("inventoryId", this.inventoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Inventory95DetailFragmentArgs {
      // Set before any read so the bundle unparcels its contents with this class's loader.
      bundle.classLoader = Inventory95DetailFragmentArgs::class.java.classLoader
      val __inventoryId : Int
      if (bundle.containsKey("inventoryId")) {
        __inventoryId = bundle.getInt("inventoryId")
      } else {
        throw IllegalArgumentException("Required argument \"inventoryId\" is missing and does not have an android:defaultValue")
      }
      return Inventory95DetailFragmentArgs(__inventoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Inventory95DetailFragmentArgs {
      val __inventoryId : Int?
      if (savedStateHandle.contains("inventoryId")) {
        __inventoryId = savedStateHandle["inventoryId"]
        // The handle stores untyped values, so a key that is present but null must be rejected
        // here, while getInt on a Bundle cannot yield null.
        if (__inventoryId == null) {
          throw IllegalArgumentException("Argument \"inventoryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inventoryId\" is missing and does not have an android:defaultValue")
      }
      return Inventory95DetailFragmentArgs(__inventoryId)
    }
  }
}
