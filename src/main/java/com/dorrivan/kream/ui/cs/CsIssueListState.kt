package com.dorrivan.kream.ui.cs

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import com.dorrivan.kream.models.cs.CustomerIssueInfo

@StabilityInferred(parameters = 0)
data class CsIssueListState(
  val csIssuePagingData: PagingData<IssueItem> = PagingData.empty(),
  val csInfo:Result<CustomerIssueInfo>?=null
) {
  /**
   * Prints "State(...)" instead of the class name the generated toString would use.
   */
  override fun toString(): String =
    "State(csIssuePagingData=" + csIssuePagingData + ", csInfo=" + csInfo + ")"
}
