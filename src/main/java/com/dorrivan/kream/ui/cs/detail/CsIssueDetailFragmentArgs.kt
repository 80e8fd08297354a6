/*
 * Holds the issue detail screen's navigation arguments, a customer issue id and an optional type
 * title, and converts them to and from a Bundle or a SavedStateHandle. Each conversion uses the
 * same two string keys, so writers (toBundle, toSavedStateHandle) and readers (fromBundle,
 * fromSavedStateHandle) must keep them in step. A missing key falls back to the constructor
 * defaults, 0L and null.
 */
package com.dorrivan.kream.ui.cs.detail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class CsIssueDetailFragmentArgs(
  val customerIssueIdKey: Long = 0L,
  val customerIssueTypeTitleKey: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("customerIssueIdKey", this.customerIssueIdKey)
    result.putString("customerIssueTypeTitleKey", this.customerIssueTypeTitleKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customerIssueIdKey", this.customerIssueIdKey)
    result.set("customerIssueTypeTitleKey", this.customerIssueTypeTitleKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CsIssueDetailFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(CsIssueDetailFragmentArgs::class.java.classLoader)
      val customerIssueId:
          Long
      // A missing id becomes 0L, the same as the default, so an id of 0 reads the same as no id at
      // all.
      if (bundle.containsKey("customerIssueIdKey")) {
        customerIssueId = bundle.getLong("customerIssueIdKey")
      } else {
        customerIssueId = 0L
      }
      val customerIssueTypeTitle: String?
      if (bundle.containsKey("customerIssueTypeTitleKey")) {
        customerIssueTypeTitle = bundle.getString("customerIssueTypeTitleKey")
      } else {
        customerIssueTypeTitle = null
      }
      return CsIssueDetailFragmentArgs(customerIssueId, customerIssueTypeTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CsIssueDetailFragmentArgs {
      val customerIssueId:
          Long?
      if (savedStateHandle.contains("customerIssueIdKey")) {
        // A present key holding null is rejected, because the id is a non-null Long: with
        // handle["customerIssueIdKey"] = null this throws, while a missing key yields 0L.
        customerIssueId = savedStateHandle["customerIssueIdKey"]
        if (customerIssueId == null) {
          throw IllegalArgumentException("Argument \"customerIssueIdKey\" of type long does not support null values")
        }
      } else {
        customerIssueId = 0L
      }
      val customerIssueTypeTitle: String?
      if (savedStateHandle.contains("customerIssueTypeTitleKey")) {
        // The title is nullable, so a stored null and a missing key both give null.
        customerIssueTypeTitle = savedStateHandle["customerIssueTypeTitleKey"]
      } else {
        customerIssueTypeTitle = null
      }
      return CsIssueDetailFragmentArgs(customerIssueId, customerIssueTypeTitle)
    }
  }
}
