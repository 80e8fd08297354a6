/*
 * Transform that returns a copy of the viewed history with its product list emptied, keeping the
 * builder's other fields.
 */
package com.dorrivan.kream.prefs

import proto.ViewedProductHistory

internal class RecentlyViewedProductDataStoreImplClearAllProduct2 :
    suspend (ViewedProductHistory) -> ViewedProductHistory {

  override suspend fun invoke(t: ViewedProductHistory): ViewedProductHistory {
    val builder = t.toBuilder()
    builder.clearProducts()
    return builder.build()
  }
}
