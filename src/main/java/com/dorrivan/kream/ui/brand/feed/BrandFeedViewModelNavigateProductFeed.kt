/*
 * Posts a NavigateSocial side effect that opens the product feed for feedId, with sort always set
 * to the fixed value "featured".
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.navigateProductFeed(
    feedId: Int
) = postSideEffect(BrandFeedSideEffect.NavigateSocial(SocialArgs.ProductFeed(feedId, sort = "featured")))
