/*
 * Tells the list whether a row item is a comment row. Only the item's type is checked, and the
 * list and position are ignored.
 */
package com.dorrivan.kream.ui.cs.detail

internal object CommentItemMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, position: Int): Boolean {
        return isCommentItem(item, list, position)
    }
    fun isCommentItem(item: Any?, list: List<*>?, position: Int): Boolean {
        return item is CsIssueItem.CommentItem
    }
}
