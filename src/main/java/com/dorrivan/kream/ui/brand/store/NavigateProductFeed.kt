/*
 * Posts a social navigation effect that opens the product feed for the given id.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.navigateProductFeedEffect(
    id: Int,
) {
    // The two zeros and "featured" are fixed, so only the id changes from call to call.
    postSideEffect(BrandStoreEffect.NavigateSocial(SocialArgs.ProductFeed(id, 0, 0, "featured")))
}
