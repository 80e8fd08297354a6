/*
 * Issue list entries: one wraps an issue and an optional title, and one is empty.
 */
package com.dorrivan.kream.ui.cs

import com.dorrivan.kream.models.cs.AppCSIssue

sealed interface IssueItem {
    data class DefaultItem(val issueItem: AppCSIssue, val issueTitle: String?) : IssueItem

    data object EmptyItem : IssueItem
}
