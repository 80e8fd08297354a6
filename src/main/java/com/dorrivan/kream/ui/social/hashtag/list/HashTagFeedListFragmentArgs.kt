/*
 * Holds the two navigation arguments for the hashtag feed list screen, a tag and a selected post
 * id, and converts them to and from a Bundle or a SavedStateHandle. The two factories read the
 * same keys that toBundle and toSavedStateHandle write, so the key strings must match in all four
 * methods. A missing key or a null value makes a factory throw IllegalArgumentException instead of
 * falling back to a default.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class HashTagFeedListFragmentArgs(
    val tag: String,
    val selectedPostId: Int,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().also {
    it.putString("tag", tag)
    it.putInt("selectedPostId", selectedPostId)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
    it["tag"] = tag
    it["selectedPostId"] = selectedPostId
  }

  companion object {
    @Suppress("unused")
    @JvmStatic
    fun fromBundle(bundle: Bundle): HashTagFeedListFragmentArgs {
      bundle.classLoader = HashTagFeedListFragmentArgs::class.java.classLoader
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A key can exist with a null value, for example after putString("tag", null), so checking
        // that the key is present is not enough.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __selectedPostId : Int
      // The key check is needed because getInt returns 0 for an absent key, which would look the
      // same as a real post id of 0.
      if (bundle.containsKey("selectedPostId")) {
        __selectedPostId = bundle.getInt("selectedPostId")
      } else {
        throw IllegalArgumentException("Required argument \"selectedPostId\" is missing and does not have an android:defaultValue")
      }
      return HashTagFeedListFragmentArgs(
          __tag, __selectedPostId)
    }

    @Suppress("unused")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HashTagFeedListFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle.get<String?>("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      // The value is read as a nullable Int, so a stored null is rejected here instead of being
      // unboxed into the non-null field.
      val __selectedPostId : Int?
      if (savedStateHandle.contains("selectedPostId")) {
        __selectedPostId = savedStateHandle.get<Int?>("selectedPostId")
        if (__selectedPostId == null) {
          throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPostId\" is missing and does not have an android:defaultValue")
      }
      return HashTagFeedListFragmentArgs(
          __tag, __selectedPostId)
    }
  }
}
