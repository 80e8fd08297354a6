/*
 * Treats two SocialImage items as the same only when they are equal.
 */
package com.dorrivan.kream.ui.social.feed.image

import com.dorrivan.kream.models.social.SocialImage

object SocialImageItemComparator : (SocialImage, SocialImage) -> Boolean {
    override fun invoke(oldItem: SocialImage, newItem: SocialImage) = oldItem == newItem
}
