/*
 * Closed set of search screen events: open a brand feed by name, open login or signup, or show a
 * wish snackbar.
 */
package com.dorrivan.kream.ui.search

import com.dorrivan.kream.models.app.SnackBarItem

sealed interface SearchEvent {
  data class NavigateBrandFeed(val brandName: String) : SearchEvent
  data object NavigateLoginSignup : SearchEvent
  data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem) : SearchEvent
}
