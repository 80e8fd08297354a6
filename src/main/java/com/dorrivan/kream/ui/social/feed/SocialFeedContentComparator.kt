/*
 * Treats two feed items as the same content whenever they compare equal with ==.
 */
package com.dorrivan.kream.ui.social.feed

object SocialFeedContentComparator : (SocialItem, SocialItem) -> Boolean {
    override fun invoke(oldItem: SocialItem, newItem: SocialItem): Boolean {
        return oldItem == newItem
    }
}
