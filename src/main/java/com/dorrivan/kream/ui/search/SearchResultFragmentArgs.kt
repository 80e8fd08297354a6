/*
 * Holds the search result screen's arguments and converts them to and from two forms: a Bundle and
 * a SavedStateHandle. toBundle and toSavedStateHandle write the same seven keys. fromBundle and
 * fromSavedStateHandle read those keys back, filling in defaults for optional keys and throwing
 * IllegalArgumentException when a required key is missing or null. Every key is written, null
 * values included, so a round trip through either pair gives back an equal instance.
 */
package com.dorrivan.kream.ui.search

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Suppress("UNUSED")
data class SearchResultFragmentArgs(
  val searchTabKey: String,
  val parentTabKey: String,
  val previousSearchQuery: String,
  val typedQuery: String?,
  val initialUri: Uri? = null,
  val searchType: String? = "",
  val isFirstEntry: Boolean = false
) : NavArgs {
  /**
   * The form SearchActivity builds the result's arguments in: the tab shown and the parent tab, the
   * query searched, and the link whose search it shows (its keyword and filters); no brands are
   * preselected here.
   */
  constructor(initialTabId: String, initialDisplay: String, initialQuery: String, initialBrands: List<String>?, urlKey: Uri?) :
    this(initialTabId, initialDisplay, initialQuery, null as String?, urlKey)

  /**
   * Writes every property under its own name, so calling fromBundle on the result rebuilds an
   * equal instance. These are also the keys the search entry directions write.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      // android.net.Uri implements Parcelable, so this branch is the one taken. A null Uri is
      // still stored as a present key that holds null, and fromBundle reads that back as null.
      result.putParcelable("initialUri", this.initialUri as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("initialUri", this.initialUri as Serializable?)
    }
    result.putString("searchTabKey", this.searchTabKey)
    result.putString("parentTabKey", this.parentTabKey)
    result.putString("searchType", this.searchType)
    result.putBoolean("isFirstEntry", this.isFirstEntry)
    result.putString("previousSearchQuery", this.previousSearchQuery)
    result.putString("typedQuery", this.typedQuery)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads the result back as an equal
   * instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("initialUri", this.initialUri as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("initialUri", this.initialUri as Serializable?)
    }
    result.set("searchTabKey", this.searchTabKey)
    result.set("parentTabKey", this.parentTabKey)
    result.set("searchType", this.searchType)
    result.set("isFirstEntry", this.isFirstEntry)
    result.set("previousSearchQuery", this.previousSearchQuery)
    result.set("typedQuery", this.typedQuery)
    return result
  }

  companion object {
    /**
     * Reads the keys one at a time and stops at the first bad one. A required key throws when
     * absent, and a non-null key also throws when present with a null value. searchType and
     * isFirstEntry fall back to "" and false only when their key is absent.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
      // The class loader must be set before any read so the Parcelable Uri can be unmarshalled
      // with this app's classes.
      bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
      val __initialUri : Uri?
      if (bundle.containsKey("initialUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __initialUri = bundle.get("initialUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __initialUri = null
      }
      val __searchTabKey : String?
      if (bundle.containsKey("searchTabKey")) {
        __searchTabKey = bundle.getString("searchTabKey")
        if (__searchTabKey == null) {
          // This is reached when the key exists but holds null, for example after
          // putString("searchTabKey", null). parentTabKey and previousSearchQuery follow the same
          // rule.
          throw IllegalArgumentException("Argument \"searchTabKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchTabKey\" is missing and does not have an android:defaultValue")
      }
      val __parentTabKey : String?
      if (bundle.containsKey("parentTabKey")) {
        __parentTabKey = bundle.getString("parentTabKey")
        if (__parentTabKey == null) {
          throw IllegalArgumentException("Argument \"parentTabKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentTabKey\" is missing and does not have an android:defaultValue")
      }
      val __searchType : String?
      if (bundle.containsKey("searchType")) {
        // A present key that holds null gives null here, not the default. A bundle with searchType
        // set to null yields null, while a bundle without the key yields "".
        __searchType = bundle.getString("searchType")
      } else {
        __searchType = ""
      }
      val __isFirstEntry : Boolean
      if (bundle.containsKey("isFirstEntry")) {
        __isFirstEntry = bundle.getBoolean("isFirstEntry")
      } else {
        __isFirstEntry = false
      }
      val __previousSearchQuery : String?
      if (bundle.containsKey("previousSearchQuery")) {
        __previousSearchQuery = bundle.getString("previousSearchQuery")
        if (__previousSearchQuery == null) {
          throw IllegalArgumentException("Argument \"previousSearchQuery\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousSearchQuery\" is missing and does not have an android:defaultValue")
      }
      val __typedQuery : String?
      if (bundle.containsKey("typedQuery")) {
        // typedQuery is nullable but still required. The key must be present, though its value may
        // be null, so a bundle without it throws even though a null value would be accepted.
        __typedQuery = bundle.getString("typedQuery")
      } else {
        throw IllegalArgumentException("Required argument \"typedQuery\" is missing and does not have an android:defaultValue")
      }
      // Values are passed in the primary constructor's positional order, which differs from the
      // order they were read in.
      return SearchResultFragmentArgs(__searchTabKey, __parentTabKey, __previousSearchQuery,
          __typedQuery, __initialUri, __searchType, __isFirstEntry)
    }

    /**
     * Applies the same required keys and defaults as fromBundle, with one stricter check for
     * isFirstEntry.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchResultFragmentArgs {
      val __initialUri : Uri?
      if (savedStateHandle.contains("initialUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __initialUri = savedStateHandle.get<Uri?>("initialUri")
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __initialUri = null
      }
      val __searchTabKey : String?
      if (savedStateHandle.contains("searchTabKey")) {
        __searchTabKey = savedStateHandle.get<String?>("searchTabKey")
        if (__searchTabKey == null) {
          throw IllegalArgumentException("Argument \"searchTabKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchTabKey\" is missing and does not have an android:defaultValue")
      }
      val __parentTabKey : String?
      if (savedStateHandle.contains("parentTabKey")) {
        __parentTabKey = savedStateHandle.get<String?>("parentTabKey")
        if (__parentTabKey == null) {
          throw IllegalArgumentException("Argument \"parentTabKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentTabKey\" is missing and does not have an android:defaultValue")
      }
      val __searchType : String?
      if (savedStateHandle.contains("searchType")) {
        __searchType = savedStateHandle.get<String?>("searchType")
      } else {
        __searchType = ""
      }
      // The type is boxed because the handle's get can return null. Here a present null
      // isFirstEntry throws, whereas Bundle.getBoolean in fromBundle would return false for it.
      val __isFirstEntry : Boolean?
      if (savedStateHandle.contains("isFirstEntry")) {
        __isFirstEntry = savedStateHandle["isFirstEntry"]
        if (__isFirstEntry == null) {
          throw IllegalArgumentException("Argument \"isFirstEntry\" of type boolean does not support null values")
        }
      } else {
        __isFirstEntry = false
      }
      val __previousSearchQuery : String?
      if (savedStateHandle.contains("previousSearchQuery")) {
        __previousSearchQuery = savedStateHandle.get<String?>("previousSearchQuery")
        if (__previousSearchQuery == null) {
          throw IllegalArgumentException("Argument \"previousSearchQuery\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousSearchQuery\" is missing and does not have an android:defaultValue")
      }
      val __typedQuery : String?
      if (savedStateHandle.contains("typedQuery")) {
        __typedQuery = savedStateHandle.get<String?>("typedQuery")
      } else {
        throw IllegalArgumentException("Required argument \"typedQuery\" is missing and does not have an android:defaultValue")
      }
      return SearchResultFragmentArgs(__searchTabKey, __parentTabKey, __previousSearchQuery,
          __typedQuery, __initialUri, __searchType, __isFirstEntry)
    }
  }
}
