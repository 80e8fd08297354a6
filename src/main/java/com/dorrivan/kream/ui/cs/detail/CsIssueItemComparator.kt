/*
 * Treats two issue list items as the same row when equals holds between them.
 */
package com.dorrivan.kream.ui.cs.detail

internal object CsIssueItemComparator : Function2<CsIssueItem, CsIssueItem, Boolean> {
    override fun invoke(first: CsIssueItem, second: CsIssueItem): Boolean {
        return first == second
    }
}
