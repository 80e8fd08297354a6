/*
 * Packages the arguments for moving from the search entry screen to the search result screen. The
 * companion factory builds an action object, and the navigation component reads that object's
 * action id and arguments bundle. The bundle keys and defaults match the ones
 * SearchResultFragmentArgs reads back, so the two classes must change together.
 */
package com.dorrivan.kream.ui.search

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import java.io.Serializable

@StabilityInferred(parameters = 1)
@Suppress("UNUSED", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class SearchEntryFragmentDirections private constructor() {
  data class ActionSearchEntryFragmentToSearchResultFragment(
    val searchTabKey: String,
    val parentTabKey: String,
    val previousSearchQuery: String,
    val typedQuery: String?,
    val initialUri: Uri? = null,
    val searchType: String? = "",
    val isFirstEntry: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.R1

    /**
     * The getter builds a new Bundle on every read. android.net.Uri implements Parcelable, so
     * initialUri always goes in through putParcelable, even when it is null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("initialUri", this.initialUri as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("initialUri", this.initialUri as Serializable?)
      }
      result.putString("searchTabKey", this.searchTabKey)
      result.putString("parentTabKey", this.parentTabKey)
      result.putString("searchType", this.searchType)
      result.putBoolean("isFirstEntry", this.isFirstEntry)
      result.putString("previousSearchQuery", this.previousSearchQuery)
      // This is written even when null. The reading side rejects a missing typedQuery key but
      // accepts a present key whose value is null.
      result.putString("typedQuery", this.typedQuery)
      return result
    }
  }

  companion object {
    fun actionSearchEntryFragmentToSearchResultFragment(
      searchTabKey: String,
      parentTabKey: String,
      previousSearchQuery: String,
      typedQuery: String?,
      initialUri: Uri? = null,
      searchType: String? = "",
      isFirstEntry: Boolean = false
    ): NavDirections =
        ActionSearchEntryFragmentToSearchResultFragment(searchTabKey, parentTabKey,
        previousSearchQuery, typedQuery, initialUri, searchType, isFirstEntry)
  }
}
