/*
 * Screen state whose defaults are empty paging data, no progress indicator and no error.
 */
package com.dorrivan.kream.ui.home.collection

import androidx.paging.PagingData
import com.dorrivan.kream.retrofit.ErrorBody

data class HomeCollectionState constructor(
  val pagingData: PagingData<HomeCollectionAdapterItem> = PagingData.empty(),
  val isProgressVisible: Boolean = false,
  val uiError: ErrorBody? = null,
)
