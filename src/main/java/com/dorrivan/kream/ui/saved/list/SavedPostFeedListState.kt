/*
 * Holds the saved-post feed screen's state; its app bar title may be null.
 */
package com.dorrivan.kream.ui.saved.list

data class SavedPostFeedListState(
    val appBarTitle: String?
)
