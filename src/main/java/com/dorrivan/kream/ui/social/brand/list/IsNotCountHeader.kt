/*
 * Predicate that is true for any social item other than a count header.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.ui.social.feed.SocialItem

private suspend fun isNotCountHeader(
    it: SocialItem
) = it !is SocialItem.CountHeader
