/*
 * Rows of the comment list: one per comment, or a single empty placeholder.
 */
package com.dorrivan.kream.ui.cs.detail

import com.dorrivan.kream.models.cs.CustomerIssueComment

sealed interface CsIssueItem {
    data class DefaultItem(val item: CustomerIssueComment) : CsIssueItem

    data object EmptyItem : CsIssueItem
}
