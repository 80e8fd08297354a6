/*
 * Parcelable arguments for the search screen: either a shop search with an optional Uri, or a pick
 * flow with a referrer and display flags.
 */
package com.dorrivan.kream.ui.shop.search

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SearchArgs : Parcelable {
  @Parcelize
  data class Shop(val uri: Uri?) : SearchArgs
  @Parcelize
  data class Pick(
    val referrer: String,
    val categoryFilter: String? = null,
    val showEntryDeliveredProducts: Boolean = false,
    val showResultGrid: Boolean = true
  ) : SearchArgs
}
