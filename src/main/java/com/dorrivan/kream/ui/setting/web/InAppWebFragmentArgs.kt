/*
 * Holds the in-app web screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. Any missing key falls back to the constructor
 * default (-1, null, false), so reading an empty Bundle gives the same value as
 * InAppWebFragmentArgs(). The SavedStateHandle reader also rejects a key that is present but holds
 * null, for the two primitive arguments only.
 */
package com.dorrivan.kream.ui.setting.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * An ordinal of -1 matches no enum entry, so the view model finds no SettingWebType for it and
 * falls back to loadUrl alone.
 */
data class InAppWebFragmentArgs(
  val settingWebTypeOrdinal: Int = -1,
  val loadUrl: String? = null,
  val forceHideToolBar: Boolean = false
) : NavArgs {
  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle and written by the Directions action
    // bundle.
    result.putInt("settingWebTypeOrdinal", this.settingWebTypeOrdinal)
    result.putString("loadUrl", this.loadUrl)
    result.putBoolean("forceHideToolBar", this.forceHideToolBar)
    return result
  }


  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("settingWebTypeOrdinal", this.settingWebTypeOrdinal)
    result.set("loadUrl", this.loadUrl)
    result.set("forceHideToolBar", this.forceHideToolBar)
    return result
  }

  companion object {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun fromBundle(bundle: Bundle): InAppWebFragmentArgs {
      bundle.classLoader = InAppWebFragmentArgs::class.java.classLoader
      val __settingWebTypeOrdinal : Int
      if (bundle.containsKey("settingWebTypeOrdinal")) {
        __settingWebTypeOrdinal = bundle.getInt("settingWebTypeOrdinal")
      } else {
        __settingWebTypeOrdinal = -1
      }
      val __loadUrl : String?
      if (bundle.containsKey("loadUrl")) {
        __loadUrl = bundle.getString("loadUrl")
      } else {
        __loadUrl = null
      }
      val __forceHideToolBar : Boolean
      if (bundle.containsKey("forceHideToolBar")) {
        __forceHideToolBar = bundle.getBoolean("forceHideToolBar")
      } else {
        __forceHideToolBar = false
      }
      return InAppWebFragmentArgs(__settingWebTypeOrdinal, __loadUrl, __forceHideToolBar)
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InAppWebFragmentArgs {
      // The locals are nullable so that a stored null can be caught and reported instead of
      // failing on unboxing; loadUrl needs no such check because null is a valid value for it.
      val __settingWebTypeOrdinal : Int?
      if (savedStateHandle.contains("settingWebTypeOrdinal")) {
        __settingWebTypeOrdinal = savedStateHandle["settingWebTypeOrdinal"]
        if (__settingWebTypeOrdinal == null) {
          throw IllegalArgumentException("Argument \"settingWebTypeOrdinal\" of type integer does not support null values")
        }
      } else {
        __settingWebTypeOrdinal = -1
      }
      val __loadUrl : String?
      if (savedStateHandle.contains("loadUrl")) {
        __loadUrl = savedStateHandle["loadUrl"]
      } else {
        __loadUrl = null
      }
      val __forceHideToolBar : Boolean?
      if (savedStateHandle.contains("forceHideToolBar")) {
        __forceHideToolBar = savedStateHandle["forceHideToolBar"]
        if (__forceHideToolBar == null) {
          throw IllegalArgumentException("Argument \"forceHideToolBar\" of type boolean does not support null values")
        }
      } else {
        __forceHideToolBar = false
      }
      // After the null checks, smart casts let the Int? and Boolean? locals pass as non-null
      // constructor arguments.
      return InAppWebFragmentArgs(__settingWebTypeOrdinal, __loadUrl, __forceHideToolBar)
    }
  }
}
