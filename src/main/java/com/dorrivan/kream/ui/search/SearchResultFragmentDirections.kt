/*
 * Builds the two navigation actions that lead out of the search result screen, each pairing an
 * action id with a Bundle of arguments. The companion functions are the entry points: they pass
 * their parameters, with the same defaults, into one of two data classes returned as
 * NavDirections. One action goes back to the result screen itself with a new query state, and the
 * other goes to the search entry screen.
 */
package com.dorrivan.kream.ui.search

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions and the nested action types.
 */
class SearchResultFragmentDirections private constructor() {
  companion object {
    /**
     * Returns the self-navigation action; the defaults here match the data class defaults, so
     * omitted arguments get the same values either way.
     */
    fun actionSearchResultFragmentSelf(
      searchTabKey: String,
      parentTabKey: String,
      previousSearchQuery: String,
      typedQuery: String?,
      initialUri: Uri? = null,
      searchType: String? = "",
      isFirstEntry: Boolean = false,
    ): NavDirections = ActionSearchResultFragmentSelf(
      searchTabKey,
      parentTabKey,
      previousSearchQuery,
      typedQuery,
      initialUri,
      searchType,
      isFirstEntry
    )

    fun actionSearchResultFragmentToSearchEntryFragment(
      searchTabKey: String,
      parentTabKey: String,
      previousSearchQuery: String?,
      searchKeyword: String? = "",
      isFirstEntry: Boolean = false,
    ): NavDirections = ActionSearchResultFragmentToSearchEntryFragment(
      searchTabKey,
      parentTabKey,
      previousSearchQuery,
      searchKeyword,
      isFirstEntry
    )
  }

  /**
   * Argument holder for navigating from the result screen to itself; equality is by value because
   * it is a data class.
   */
  data class ActionSearchResultFragmentSelf(
    public val searchTabKey: String,
    public val parentTabKey: String,
    public val previousSearchQuery: String,
    public val typedQuery: String?,
    public val initialUri: Uri? = null,
    public val searchType: String? = "",
    public val isFirstEntry: Boolean = false,
  ) : NavDirections {
    /**
     * This id must exist in the navigation graph, or navigating with this action fails at runtime.
     */
    public override val actionId: Int = R.id.actionSearchResultFragmentSelf

    /**
     * Computed on every read, so each access builds a new Bundle from the current property values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uri implements Parcelable, so the first branch is the one taken and the Serializable
        // branch is not reached for this type.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("initialUri", this.initialUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("initialUri", this.initialUri as Serializable?)
        }
        result.putString("searchTabKey", this.searchTabKey)
        result.putString("parentTabKey", this.parentTabKey)
        // Nullable values are still written with putString, so every key is present in the Bundle
        // even when its value is null.
        result.putString("searchType", this.searchType)
        result.putBoolean("isFirstEntry", this.isFirstEntry)
        result.putString("previousSearchQuery", this.previousSearchQuery)
        result.putString("typedQuery", this.typedQuery)
        return result
      }
  }

  /**
   * Argument holder for moving to the search entry screen; it carries no Uri or typed query, only
   * the keyword and tab context.
   */
  data class ActionSearchResultFragmentToSearchEntryFragment(
    public val searchTabKey: String,
    public val parentTabKey: String,
    public val previousSearchQuery: String?,
    public val searchKeyword: String? = "",
    public val isFirstEntry: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSearchResultFragmentToSearchEntryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // searchKeyword defaults to an empty string, but a caller can pass null explicitly, which
        // is then stored under the key.
        result.putString("searchKeyword", this.searchKeyword)
        result.putString("searchTabKey", this.searchTabKey)
        result.putString("parentTabKey", this.parentTabKey)
        result.putBoolean("isFirstEntry", this.isFirstEntry)
        result.putString("previousSearchQuery", this.previousSearchQuery)
        return result
      }
  }
}
