/*
 * Counter for one id. refresh increments it in place and returns the same instance, and hashForId
 * reports it for that id and DEFAULT_HASH for any other id.
 */
package com.dorrivan.kream.ui.widget

import androidx.compose.runtime.Stable

@Stable
data class ProductItemRefresher(val id: Int, private var recompositionHash: Int = DEFAULT_HASH) {

  fun hashForId(id: Int): Int {
    return if (id != this.id) DEFAULT_HASH else recompositionHash
  }

  fun refresh(): ProductItemRefresher = apply { recompositionHash++ }

  companion object {
    const val DEFAULT_HASH = 0
  }
}
