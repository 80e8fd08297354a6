/*
 * Error handler for the viewed-product stream: an IOException is logged and replaced by the
 * default instance's product list, and any other throwable is rethrown.
 */
package com.dorrivan.kream.prefs

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import proto.ViewedProduct
import proto.ViewedProductHistory

internal class RecentlyViewedProductDataStoreImplHistoryStream2 :
    suspend (FlowCollector<List<ViewedProduct>>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<List<ViewedProduct>>, t: Throwable) {
    if (t !is IOException) {
      throw t
    }
    Logger.tree.error("Failed to read recently viewed product preference", t)
    // Emit the products of the default instance instead
    collector.emit(ViewedProductHistory.getDefaultInstance().productsList.toList())
  }
}
