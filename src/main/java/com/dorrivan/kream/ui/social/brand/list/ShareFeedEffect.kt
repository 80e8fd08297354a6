/*
 * Posts a ShareFeed side effect with the URL passed through unchecked, from inside an Orbit
 * intent.
 */
package com.dorrivan.kream.ui.social.brand.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 공유 이펙트를 전달 */
internal suspend fun SimpleSyntax<BrandFeedListState, SocialEvent>.shareFeed(shareFeedUrl: String) {
  postSideEffect(SocialEvent.ShareFeed(shareFeedUrl))
}
