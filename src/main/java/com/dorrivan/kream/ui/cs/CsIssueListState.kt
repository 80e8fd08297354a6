/*
 * Holds the issue list screen's state: a paging stream of issue items, empty by default, and a
 * nullable Result of customer issue info.
 */
package com.dorrivan.kream.ui.cs

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import com.dorrivan.kream.models.cs.CustomerIssueInfo

@StabilityInferred(parameters = 0)
data class CsIssueListState(
  val csIssuePagingData: PagingData<IssueItem> = PagingData.empty(),
  val csInfo:Result<CustomerIssueInfo>?=null
) {
  /** The list fragment reads the two under these names. */
  val pagingData: PagingData<IssueItem> get() = csIssuePagingData
  val customerIssueInfo: Result<CustomerIssueInfo>? get() = csInfo

  /**
   * Prints only the two constructor fields and not the derived getters.
   */
  override fun toString(): String =
    "State(csIssuePagingData=" + csIssuePagingData + ", csInfo=" + csInfo + ")"
}
