package com.dorrivan.kream.ui.cs

import com.dorrivan.kream.models.cs.AppCSIssue

/**
 * A row is either an issue with a title that may be null, or EmptyItem with no data.
 */
sealed interface IssueItem {
    data class DefaultItem(val issue: AppCSIssue, val issueTypeTitle: String?) : IssueItem

    data object EmptyItem : IssueItem
}
