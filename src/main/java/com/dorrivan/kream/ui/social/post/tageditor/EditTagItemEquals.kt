/*
 * Compares two edit tag items with ==, so EditTagItem's own equals decides the result.
 */
package com.dorrivan.kream.ui.social.post.tageditor

private object EditTagItemEquals : (EditTagItem, EditTagItem) -> Boolean {
    override fun invoke(oldItem: EditTagItem, newItem: EditTagItem) = oldItem == newItem
}
