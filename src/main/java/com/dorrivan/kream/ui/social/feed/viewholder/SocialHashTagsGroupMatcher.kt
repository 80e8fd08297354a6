/*
 * Matches items that are QuickFilterGroup; a null item never matches, and the list and position
 * are ignored.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import quickfilter.QuickFilterGroup

object SocialHashTagsGroupMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, pos: Int) = item is QuickFilterGroup
}
